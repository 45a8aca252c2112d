/*
 * Implements the RemoteApiClient operations by forwarding each call to the shared instance
 * returned by AdConfigRepository.obtain() and returning its result unchanged; the provider keeps
 * no state of its own. Each method reads the wall-clock time before and after the delegated call
 * and prints the elapsed milliseconds with a decoded suffix only when that difference exceeds a
 * fixed threshold.
 */
package unnamed;

public class AdConfigProvider extends AppContextHolder2
        implements RemoteApiClient {
    @Override
    public boolean isLoggedIn() {
        long time = System.currentTimeMillis();
        // Login state is answered by whether the repository holds a cached config.
        boolean bl = AdConfigRepository.obtain().hasCachedConfig();
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578880L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    @Override
    public long getServerTime() {
        long time = System.currentTimeMillis();
        // The value returned is the repository's remaining cache figure, not a clock reading taken
        // here.
        long l2 = AdConfigRepository.obtain().getCacheRemaining();
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578880L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return l2;
    }

    @Override
    public void requestData(final String requestUrl, final ResultCallback callback) {
        long time = System.currentTimeMillis();
        // A request maps to the repository's report upload with the URL and callback passed on;
        // nothing is returned here.
        AdConfigRepository.obtain().uploadReport(requestUrl, callback);
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578880L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void postData(final String requestUrl, final String requestData, final ResultCallback callback) {
        long time = System.currentTimeMillis();
        // Posting maps to the repository's config fetch, passing URL, body and callback through as
        // given.
        AdConfigRepository.obtain().fetchConfig(requestUrl, requestData, callback);
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578880L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getToken() {
        long time = System.currentTimeMillis();
        // The token is the repository's cached config string, returned without any check.
        String string = AdConfigRepository.obtain().getCachedConfig();
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578880L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
