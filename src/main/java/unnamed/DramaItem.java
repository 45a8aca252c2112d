/*
 * Holds one drama entry as a plain mutable data object whose fields fastjson maps to and from JSON
 * keys, with the nested TubeInfo carrying the collection details. The static copy method builds a
 * new entry field by field, so the result never shares a TubeInfo instance with its source.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 剧集数据结构。
 */
public class DramaItem {
    public String name;
    public int rank;
    public long updateTime;
    /** 合集信息 */
    public TubeInfo tube;
    /**
     * fastjson reads and writes this field under the JSON key ksDPDrama rather than the field
     * name; its type is Object, so its shape is not fixed here.
     */
    @JSONField(name = "ksDPDrama")
    public Object ksDrama;

    /**
     * 剧集合集信息。
     */
    public static class TubeInfo {
        /** 上传者 id */
        @JSONField(name = "authorId")
        public String authorId;
        /** 上传者名称 */
        @JSONField(name = "authorName")
        public String authorName;
        /** 合集标识 */
        @JSONField(name = "tubeId")
        public long tubeId;
        /** 合集名称 */
        @JSONField(name = "tubeName")
        public String tubeName;
        /** 集数序号 */
        @JSONField(name = "episodeNumber")
        public int episodeNumber;
        /** 总集数 */
        @JSONField(name = "totalEpisodeCount")
        public int totalEpisodeCount;
        /** 免费集数 */
        @JSONField(name = "freeEpisodeCount")
        public int freeEpisodeCount;
        /** 已解锁集数 */
        @JSONField(name = "unlockEpisodeCount")
        public int unlockEpisodeCount;
        /** 播放量 */
        @JSONField(name = "playCount")
        public long playCount;
        /** 封面 */
        @JSONField(name = "coverUrl")
        public String coverUrl;
        /** 是否完结 */
        @JSONField(name = "isFinished")
        public boolean finished;
        /** 是否锁定 */
        @JSONField(name = "locked")
        public boolean locked;
        /** 简介 */
        @JSONField(name = "desc")
        public String desc;
    }

    /**
     * 复制一条 DramaItem 及其合集信息（不复制 ksDrama 与 desc）。
     */
    public static DramaItem copy(DramaItem dramaItem){
        // Requires a non-null dramaItem whose tube is also non-null; a null entry throws
        // NullPointerException at the first field read, and a null tube throws at the first tube
        // read.
        DramaItem copy=new DramaItem();
        TubeInfo tubeInfoCopy=new TubeInfo();

        copy.name=dramaItem.name;
        copy.rank=dramaItem.rank;
        copy.updateTime=dramaItem.updateTime;
        tubeInfoCopy.authorId=dramaItem.tube.authorId;
        tubeInfoCopy.authorName=dramaItem.tube.authorName;
        tubeInfoCopy.tubeId=dramaItem.tube.tubeId;
        tubeInfoCopy.tubeName=dramaItem.tube.tubeName;
        tubeInfoCopy.episodeNumber=dramaItem.tube.episodeNumber;
        tubeInfoCopy.totalEpisodeCount=dramaItem.tube.totalEpisodeCount;
        tubeInfoCopy.playCount=dramaItem.tube.playCount;
        tubeInfoCopy.coverUrl=dramaItem.tube.coverUrl;
        tubeInfoCopy.finished=dramaItem.tube.finished;
        tubeInfoCopy.locked=dramaItem.tube.locked;
        tubeInfoCopy.freeEpisodeCount=dramaItem.tube.freeEpisodeCount;
        tubeInfoCopy.unlockEpisodeCount=dramaItem.tube.unlockEpisodeCount;
        // String fields point to the same String objects as the source, so only the two containers
        // are new; fields left out keep Java defaults, null for ksDrama and desc.
        copy.tube=tubeInfoCopy;

        return copy;
    }

}
