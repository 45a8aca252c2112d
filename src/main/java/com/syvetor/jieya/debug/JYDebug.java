/*
 * Builds a debug-panel model that holds one on/off switch, whose state is stored as the text
 * "true" or "false" in MediaStoreKeyValueStore. The switch reads its initial position through
 * isSwitchEnabled. A change goes through setSwitchValue, which persists the string, and then a
 * toast is shown. Reading and writing use the same store, so the switch position survives across
 * launches.
 */
package com.syvetor.jieya.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppHelper;
import unnamed.StringDecoder2;
import unnamed.MediaStoreKeyValueStore;
import unnamed.ToastUtils3;

public class JYDebug {
    private static final String switchKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String moduleName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static DebugModel buildDebugModel() {
        // defaultValue asks the store each time it is called, so the item reflects the persisted
        // value rather than a cached field.
        DebugModelItem switchItem = new DebugModelItemSwitchFac().createSwitchItem(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isSwitchEnabled();
            }

            @Override
            public void onChangeValue(Context context, boolean isChecked) {
                // Boolean.toString yields "true" or "false", which isSwitchEnabled can parse back.
                setSwitchValue(Boolean.toString(isChecked));
                ToastUtils3.showCommonToast(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                return true;
            }
        });
        return DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{})).appendItem(switchItem);
    }

    private static void persistValue(String value) {
        MediaStoreKeyValueStore.getInstance().putValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
    }

    public static void setSwitchValue(String newValue) {
        persistValue(newValue);
    }

    public static boolean isSwitchEnabled() {
        String switchValue = MediaStoreKeyValueStore.getInstance().getValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Boolean.parseBoolean returns true only for "true" ignoring case, and false for null or
        // any other text, so an unexpected stored value reads as off.
        return Boolean.parseBoolean(switchValue);
    }
}
