/*
 * Carries one short drama's metadata, with each field bound to a JSON key through fastjson's
 * JSONField names. copyOf builds a new instance field by field, and toString joins the fields with
 * labels produced by StringDecoder2.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    @JSONField(name = "id")
    public String dramaId;//短剧ID
    @JSONField(name = "title")
    public String title;//剧名
    @JSONField(name = "coverImage")
    public String coverImage;//短剧封面链接
    /**
     * Starts at 0, the same value as STATE_OFF; STATE_ON and STATE_OFF are the only named states,
     * but any int read from JSON is stored as is.
     */
    @JSONField(name = "status")
    public int status = 0;
    @JSONField(name = "total")
    public int total;//总剧集
    /**
     * Episode numbering starts at 1, so a fresh instance or a copy points at the first episode
     * until something updates it.
     */
    @JSONField(name = "current")
    public int current = 1;//当前剧集
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "desc")
    public String description;
    @JSONField(name = "scriptName")
    public String scriptName;
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;
    @JSONField(name = "csjDPDrama")
    public Object csjDPDrama;//短剧

    // 复制一份，当前剧集重置为 1
    public static DramaInfo copyOf(DramaInfo item) {
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = item.dramaId;
        dramaInfo.title = item.title;
        dramaInfo.coverImage = item.coverImage;
        dramaInfo.status = item.status;
        dramaInfo.total = item.total;
        dramaInfo.current = 1;
        dramaInfo.type = item.type;
        dramaInfo.description = item.description;
        dramaInfo.scriptName = item.scriptName;
        dramaInfo.scriptAuthor = item.scriptAuthor;
        // Copies the reference only, so the copy and the source share one csjDPDrama object, and
        // changes made through either show in both.
        dramaInfo.csjDPDrama = item.csjDPDrama;
        return dramaInfo;
    }

    @Override
    public String toString() {
        // String fields other than dramaId are followed by a single quote and numbers are not;
        // null fields print as null, and csjDPDrama is left out.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + coverImage + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + type + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + description + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scriptName + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scriptAuthor + "'}";
    }
}
