/*
 * Builds switch items for the debug panel on top of DebugItemFactory, typed to the ISettingSwitch
 * setting. createSwitchItem hands the setting to the inherited createItem, and newDebugItem
 * supplies the bare DebugModelItemSwitch instance.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugItemFactory;

/** Makes switch items: a titled on/off switch whose setting gives its first value and hears its changes. */
public class DebugModelItemSwitchFac extends DebugItemFactory<DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch> {

    public DebugModelItem createSwitchItem(DebugModelItemSwitch.ISettingSwitch setting) {
        return createItem(setting);
    }

    @Override
    public DebugModelItem<DebugModelItemSwitch.ISettingSwitch> newDebugItem(DebugModelItemSwitch.ISettingSwitch setting) {
        // The setting argument is not read here; this only returns a fresh item with no setting
        // attached.
        return new DebugModelItemSwitch();
    }

    public static class DebugModelItemSwitch extends DebugModelItem<DebugModelItemSwitch.ISettingSwitch> {
        public interface ISettingSwitch extends IDebugModelItemSetting {
            boolean defaultValue();

            void onChangeValue(Context context, boolean isChecked);

            String showTitle();

            boolean canClick();
        }
    }
}
