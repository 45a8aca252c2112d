/*
 * Reads and writes four values (a string, a long, a text string and a timestamp) in one MMKV
 * instance fetched through MmkvProvider by the id in mmkvId. Every public method gets that
 * instance via getMmkv, measures elapsed wall-clock milliseconds around its work and prints the
 * duration when it passes a fixed threshold. saveStringWithTime pairs each string write with a
 * timestamp that loadTime reads back. Readers fall back to an empty string or 0 when a key is
 * absent.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 读写封装，耗时超过阈值时打印日志。
 */
public class MmkvHelper {

    /**
     * The store id and all four keys are decoded once, at class initialisation, by StringDecoder2;
     * every method depends on them.
     */
    private final static String mmkvId= StringDecoder2.decode(new byte[]{},new byte[]{});
    private final static String stringKey= StringDecoder2.decode(new byte[]{},new byte[]{});
    private final static String timeKey= StringDecoder2.decode(new byte[]{},new byte[]{});
    private final static String longKey= StringDecoder2.decode(new byte[]{},new byte[]{});
    private final static String textKey= StringDecoder2.decode(new byte[]{},new byte[]{});

    public static void saveLong(long value) {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        mmkv.encode(longKey, value);
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void saveStringWithTime(String value) {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        mmkv.encode(stringKey, value);
        // A second getMmkv call fetches the store again, and the timestamp is taken after the
        // string is written, so loadTime reports when the latest saveStringWithTime finished its
        // string write.
        getMmkv().encode(timeKey, System.currentTimeMillis());
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    public static String loadString() {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        // Returns an empty string, not null, when nothing has been saved under stringKey.
        String result = mmkv.getString(stringKey, "");
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static long loadLong() {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        // 0 doubles as the value for a missing key, so a stored 0 and nothing stored look the same
        // to callers.
        long result = mmkv.getLong(longKey, 0);
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }



    public static String loadText() {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        String result = mmkv.getString(textKey, "");
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static void saveText(String value) {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        mmkv.encode(textKey, value);
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public static long loadTime() {
        long ms=System.currentTimeMillis();
        MMKV mmkv = getMmkv();
        long result = mmkv.getLong(timeKey, 0);
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Each caller's measured time includes this call, so a lookup slow enough to print here is
     * printed again by the caller.
     */
    public static MMKV getMmkv(){
        long ms=System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(mmkvId);
        ms=System.currentTimeMillis()-ms;
        //耗时超过阈值时打印
        if(ms>1715153578853L)
        {
            System.out.println(ms+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return mmkv;
    }
}
