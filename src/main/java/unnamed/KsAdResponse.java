/*
 * Plain data holder that fastjson fills from a JSON response, pairing a request id with the raw
 * ad-bid payload. Each @JSONField name sets the JSON key for its field, so a Java field can be
 * renamed safely, but changing a name value breaks the mapping.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class KsAdResponse {
    @JSONField(name = "ksOriginResponse")
    public OriginResponseData originResponse;

    @JSONField(name = "requestId")
    public String requestId;

    public static class OriginResponseData {

        /**
         * Each bid keeps its prices and notice URLs as strings; numeric values such as bidEcpm and
         * ecpm stay as text, so callers must parse them themselves.
         */
        @JSONField(name = "adBids")
        public List<AdBidItem> adBids;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "egid")
        public String egid;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "extra")
        public String extra;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        @JSONField(name = "llsid")
        public String llsid;

        @JSONField(name = "result")
        public String result;

        public static class AdBidItem {

            @JSONField(name = "bidEcpm")
            public String bidEcpm;

            @JSONField(name = "creativeId")
            public String creativeId;

            @JSONField(name = "ecpm")
            public String ecpm;

            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;

            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;

        }
    }
}
