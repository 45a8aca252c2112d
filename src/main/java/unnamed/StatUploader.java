/*
 * Turns a list of Stat records into one JSON payload with StatUtils.buildStatsPayload and hands it
 * to a StatJsonUploader. The elapsed-realtime timestamp taken at construction goes with every
 * payload, so all uploads from one instance share the same start time.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploader {

    private final StatJsonUploader uploader;
    private final long startTime;

    public StatUploader(StatJsonUploader uploader) {
        this.uploader = uploader;
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 上传数据
     */
    public void upload(final List<Stat> dataList) {
        // Does nothing for a null or empty list, or when the payload builder returns null;
        // otherwise sends exactly one payload per call.
        long time = System.currentTimeMillis();
        if (dataList == null || dataList.isEmpty()) {
            long tmp =System.currentTimeMillis() - time;
            if (tmp > 1715153579074L) {
                System.out.println(tmp + StringUtils.getStringFromBytes(new byte[]{},new byte[]{}));
            }
            return;
        }
        final JSONObject jsonPayload = StatUtils.buildStatsPayload(dataList, startTime);
        if (jsonPayload == null) {
            long tmp =System.currentTimeMillis() - time;
            if (tmp > 1715153579074L) {
                System.out.println(tmp + StringUtils.getStringFromBytes(new byte[]{},new byte[]{}));
            }
            return;
        }
        uploader.uploadJson(jsonPayload);
        long tmp =System.currentTimeMillis() - time;
        if (tmp > 1715153579074L) {
            System.out.println(tmp +  StringUtils.getStringFromBytes(new byte[]{},new byte[]{}));
        }
    }
}
