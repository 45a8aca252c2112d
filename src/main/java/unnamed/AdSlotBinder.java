/*
 * Hands one lazily created token and a per-instance random version number to ad loaders whose ad
 * source reports a particular source type. bindLoader handles a single loader and creates the
 * token from the first matching loader it sees. bindChain walks a whole loader chain and copies
 * whatever token is held at that moment, so it spreads a non-null token only after bindLoader has
 * met a matching loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotBinder {
    /**
     * Stays null until bindLoader meets the first matching loader; after that it is never
     * replaced, so every later loader gets the same value.
     */
    private String token = null;
    /**
     * Random for each binder instance, set once at construction and written into every matched
     * loader alongside the token.
     */
    private int version = IdGenerator.randomNumber();

    public AdSlotBinder(String name) {
        LogUtils.logDebug(null,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.version);
    }

    public void bindLoader(AdLoader loader) {
        long callStart = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - callStart;
            if (elapsed > 1715153578754L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loaders with no ad source, or with a different source type, are left untouched.
        if (loader.getAdSource() != null && StringDecoder2.decode(new byte[]{}, new byte[]{})
                .equals(loader.getAdSource().getSourceType())) {
            if (this.token == null) {
                this.token = loader.createToken();
                LogUtils.logDebug(null,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + loader.getLoaderName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + this.version + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.token);
            }

            loader.sharedToken = this.token;
            loader.sharedVersion = this.version;
        }

        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578754L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindChain(AdLoaderChain chain, String name) {
        long callStart = System.currentTimeMillis();
        LogUtils.logDebug(null,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + this.version + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.token);
        AdLoader loader;
        if (chain != null) {
            loader = chain.head;
        } else {
            loader = null;
        }

        // Follows getNextLoader links from the chain head until null; a null chain gives a null
        // start, so the loop body never runs.
        for (; loader != null; loader = loader.getNextLoader()) {
            String sourceType = loader.getAdSource() != null ? loader.getAdSource().getSourceType() : null;
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                // Copies the current token as it is, null included, and never creates one here.
                loader.sharedToken = this.token;
                loader.sharedVersion = this.version;
            }
        }

        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578754L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
