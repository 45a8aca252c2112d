/*
 * Merges a map of query parameters into a URL string. Keys that already carry a value are
 * rewritten in place by regex replacement on the raw string, and the remaining keys are appended
 * through Uri.Builder afterwards.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {

    private static String appendParamValue(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        // Pattern.quote makes regex characters in the key match literally.
        String regexPattern = l1l1l.iIll(new byte[]{}, new byte[]{}) + Pattern.quote(key)
                + l1l1l.iIll(new byte[]{}, new byte[]{});
        // quoteReplacement stops a $ or \ in the key or value from being read as group references.
        // String.valueOf turns a null value into the text "null".
        String replacePattern = Matcher.quoteReplacement(key) + l1l1l.iIll(new byte[]{}, new byte[]{})
                + Matcher.quoteReplacement(String.valueOf(value));
        return url.replaceAll(regexPattern, replacePattern);
    }

    public static String appendParams(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        // 1、有些参数已经存在，直接替换;不存在, 先收集
        Map<String, String> notExistParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = uri.getQueryParameter(key);
            // A key that is present with an empty value counts as missing, so a second key=value
            // pair gets appended for it.
            if (TextUtils.isEmpty(value)) {
                notExistParams.put(key, entry.getValue());
            } else {
                url = appendParamValue(url, key, entry.getValue());
            }
        }
        // 2、将没有参数添加到url中
        if (notExistParams.size() > 0) {
            // The URL is parsed again because the replacements above may have changed it.
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            Set<Map.Entry<String, String>> entrySet = notExistParams.entrySet();
            // notExistParams is a HashMap, so appended parameters come in no guaranteed order.
            for (Map.Entry<String, String> entry : entrySet) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = uriBuilder.toString();
        }
        return url;
    }
}
