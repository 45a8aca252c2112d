/*
 * Data holder for two long timestamps and a String ecpm, bound to JSON keys of the same names by
 * fastjson annotations; toString joins decoded labels with the three values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoEcpmInfo {


    @JSONField(name ="startVideoTimes")
        public long startVideoTimes;
    @JSONField(name ="endVideoTimes")
        public long endVideoTimes;
    @JSONField(name ="ecpm")
        public String ecpm;

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                startVideoTimes +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                endVideoTimes +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                ecpm + '\'' +
                '}';
    }
}
