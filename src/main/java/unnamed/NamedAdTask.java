/*
 * A BaseAd implementation that only holds a network name. Loading does nothing, the name given to
 * the constructor is returned as the network name, and both the availability check and the blocked
 * check return false for every type.
 */
package unnamed;

import android.content.Context;

public class NamedAdTask extends BaseAd {

    /**
     * Set once in the constructor and returned unchanged by getNetworkName; a null passed in is
     * returned as null.
     */
    private String name;

    public NamedAdTask(String name) {
        this.name = name;
    }

    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578783L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getNetworkName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = this.name;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578783L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public boolean checkAvailable(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578783L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isBlocked(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578783L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
