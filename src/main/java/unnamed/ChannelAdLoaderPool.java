/*
 * A loader pool tied to one channel name. It passes adding, removing, sizing and the size limit
 * through to AdLoaderPool unchanged, and only answers the channel name from its own field.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelAdLoaderPool extends AdLoaderPool {

    /**
     * Set once by the constructor and never changed; it is the only state this subclass adds to
     * the pool.
     */
    private final String channelName;

    public ChannelAdLoaderPool(String channelName) {
        this.channelName = channelName;
    }

    @Override // unnamed.AdLoaderPool
    public void removeLoader(AdLoader item, boolean release) {
        long currentTimeMillis = System.currentTimeMillis();
        super.removeLoader(item, release);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578781L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderPool
    public void setMaxSize(int maxSize) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setMaxSize(maxSize);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578781L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdLoaderPool
    public String getChannelName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.channelName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578781L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override // unnamed.AdLoaderPool
    public boolean addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is the base pool's answer, so a false here means AdLoaderPool refused the
        // loader.
        boolean added = super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578781L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return added;
    }

    @Override // unnamed.AdLoaderPool
    public int size() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = super.size();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578781L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }
}
