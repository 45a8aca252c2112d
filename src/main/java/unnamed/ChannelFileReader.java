/*
 * Reads a file whose content is one flat JSON object, turns it into string pairs and splits out
 * the "channel" entry. readChannelInfo calls readExtras, which calls readFileContent. A null at
 * any stage returns null instead of throwing.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道信息File读取器
 */
public final class ChannelFileReader {

    private ChannelFileReader() {
    }

    public static final String CHANNEL_KEY = "channel";

    /**
     * 提取文件中的键值信息
     *
     * @param file 渠道文件
     * @return 键值对，读取或解析失败时为 null
     */
    public static Map<String, String> readExtras(File file) {
        // Any JSONException, from invalid JSON or from getString on a key, makes the whole result
        // null, never a partial map.
        try {
            String content = readFileContent(file);
            if (content == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(content);
            Iterator keys = jsonObject.keys();
            Map<String, String> map = new HashMap<>();
            while (keys.hasNext()) {
                String nextKey = keys.next().toString();
                String value = jsonObject.getString(nextKey);
                map.put(nextKey, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 渠道信息
     */
    public static ParamEntry readChannelInfo(File file) {
        Map<String, String> extras = readExtras(file);
        if (extras == null) {
            return null;
        }
        String channel = extras.get(CHANNEL_KEY);
        // Removing the key leaves only the other pairs; for example {"channel":"a","x":"1"} gives
        // channel "a" and extras {x=1}, while a file without a channel gives a null channel and
        // unchanged extras.
        extras.remove(CHANNEL_KEY);
        return new ParamEntry(channel, extras);
    }

    /**
     * 读取文件内容
     *
     * @param file file对象
     * @return File文件内容
     */
    public static String readFileContent(File file) {
        // Hands the work to FileUtil.readString with a fixed second argument; callers treat a null
        // result as an unreadable file.
        return FileUtil.readString(file, 1903654775);
    }
}
