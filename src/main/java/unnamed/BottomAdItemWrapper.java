/*
 * Holds one bottom-ad pool config item given at construction; the field is final, so getItem
 * always hands back that same reference rather than a copy or a fresh lookup.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemWrapper {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;
    public BottomAdItemWrapper(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long _t = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem res = item;
        long _s = System.currentTimeMillis() - _t;
        if (_s > 1715153578810L)
            System.out.println(_s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return res;
    }
}
