/*
 * Reads and writes one string under a single key in a named preference store. Each call is timed
 * with the wall clock, and the duration is printed with a suffix when it is above a fixed
 * threshold.
 */
package unnamed;

public class TimedPreferenceStore {

    private final PreferenceStore store = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public String readValue() {
        long start = System.currentTimeMillis();
        String value = store.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        // duration is the difference of two currentTimeMillis readings in milliseconds, and the
        // message prints only when it exceeds the constant.
        if (duration > 1715153578918L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void saveValue(String value) {
        long start = System.currentTimeMillis();
        store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153578918L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
