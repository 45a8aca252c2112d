/*
 * Maps a bid response JSON object onto public fields through fastjson's @JSONField names. The
 * response holds a list of seat bids, each seat bid holds a list of bids, and each bid carries a
 * price and its notice addresses.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidResponse {

    /**
     * 出价
     */
    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    /**
     * 未出价的情况
     */
    @JSONField(name = "nbr")
    public String noBidReason;

    /**
     * Read from the JSON key "token" and kept as an opaque string.
     */
    @JSONField(name = "token")
    public String token;


    /**
     * 出价
     */
    public static class SeatBid {

        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            /**
             * The price is held as a String, so callers must parse it themselves before any
             * numeric comparison.
             */
            @JSONField(name = "price")
            public String price;

            /**
             * 获胜通知地址
             */
            @JSONField(name = "nurl")
            public String winNoticeUrl;

            /**
             * 失败通知地址
             */
            @JSONField(name = "lurl")
            public String lossUrl;
        }
    }
}
