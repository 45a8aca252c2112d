/*
 * Static device and channel checks built from encoded constants. isMatchedChannel uses an override
 * from the component config when there is one, and otherwise compares the app's channel with five
 * decoded values. getPresetList returns four decoded strings. isPackageAllowed returns false as
 * soon as ConfigKeys.screenHeight equals an entry in its exclusion list, and true otherwise.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceChecks {

    /**
     * 配置中已有结果时直接返回，否则将渠道号与预设值比较
     */
    public static boolean isMatchedChannel() {
        // A non-null override wins outright, whether true or false, and the channel is then not
        // read at all.
        Boolean override = ComponentManager.Companion.getInstance().getConfig().getMatchedChannelOverride();
        if (override != null) {
            return override;
        }

        // Each constant calls equals on the channel, so a null channel matches nothing and the
        // method returns false.
        String channel = ChannelUtil.getChannel(AppHelper.getApplication());
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        }
        return false;
    }

    public static List<String> getPresetList() {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        List<String> presetList = new ArrayList<>();
        presetList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        presetList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        presetList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        presetList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return presetList;
    }

    /**
     * 值不在排除列表中时返回 true
     */
    public static boolean isPackageAllowed() {
        String value = ConfigKeys.screenHeight;
        List<String> excludedValues = Arrays.asList(

        );
        for (String item : excludedValues) {
            // The first match ends the scan with false.
            if (value.equals(item)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{});
        return true;
    }
}
