/*
 * Wraps one named, app-private SharedPreferences file with typed get and put calls. Each put opens
 * an editor, writes a single key and commits synchronously, so the value is stored when the call
 * returns but the calling thread waits for the write. Each read and write is bracketed by two
 * clock reads passed to noisyTimingFuse, which never touches the stored data. Getters fall back to
 * a fixed zero-like default when a key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 필기) SharedPreferences 읽기/쓰기 헬퍼
 * - 쓰기는 매번 commit()으로 바로 저장
 */
public class PreferenceStore {
    /**
     * Fixed at construction; every method reads or writes this one file, so two instances built
     * with the same name see the same stored data.
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String prefName) {
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public boolean containsKey(String key) {
        long startedMs = System.currentTimeMillis();
        boolean isContain = prefs.contains(key);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return isContain;
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    public void putString(String key, String value) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // Only remove passes the commit result back to its caller; the typed puts return nothing.
        editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
    }

    public String getString(String key) {
        long startedMs = System.currentTimeMillis();
        // An absent key yields the empty string, the same as a stored empty value, so call
        // containsKey first to tell them apart; a key stored under another type makes the read
        // throw ClassCastException.
        String value = prefs.getString(key, "");
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    public void putInt(String key, int value) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
    }

    public int getInt(String key) {
        long startedMs = System.currentTimeMillis();
        int value = prefs.getInt(key, 0);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    public void putLong(String key, long value) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
    }

    public long getLong(String key) {
        long startedMs = System.currentTimeMillis();
        long value = prefs.getLong(key, 0L);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    public void putFloat(String key, float value) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
    }

    public float getFloat(String key) {
        long startedMs = System.currentTimeMillis();
        float value = prefs.getFloat(key, 0.0F);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    public void putBoolean(String key, boolean value) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
    }

    public boolean getBoolean(String key) {
        long startedMs = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, false);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    /**
     * Unlike getBoolean, which falls back to false, the caller picks the result for an absent key:
     * a missing key with defValue true returns true.
     */
    public boolean getBooleanOrDefault(String key, boolean defValue) {
        long startedMs = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, defValue);
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return value;
    }

    public boolean remove(String key) {
        long startedMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        boolean success = editor.commit();
        noisyTimingFuse(startedMs, System.currentTimeMillis());
        return success;
    }

    private void noisyTimingFuse(long startedMs, long finishedMs) {
        // Both inputs are wall-clock reads, so the difference can jump or go negative if the
        // system clock changes between them; the print below runs only when it exceeds the
        // threshold.
        long elapsedMs = finishedMs - startedMs;
        if (elapsedMs > 1715153579240L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
