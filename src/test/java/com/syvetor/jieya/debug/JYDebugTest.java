/*
 * Checks that the single switch in the component provider's debug model writes through to JYDebug.
 * The switch starts off, turning it on makes JYDebug report it enabled, and a model built
 * afterwards shows the switch on by default.
 */
package com.syvetor.jieya.debug;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac.DebugModelItemSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JYDebugTest {

    @Test
    public void debugSwitchIsKeptAcrossModels() {
        DebugModel model = ComponentManager.getInstance().getProvider().getDebugModel();
        assertEquals(1, model.getItems().size());
        DebugModelItemSwitch.ISettingSwitch setting =
                ((DebugModelItemSwitch) model.getItems().get(0)).getIDebugModelItemSetting();
        assertFalse(setting.defaultValue());

        // The setting's change callback, given the Robolectric application as context, stores the
        // value that later models read back as their default.
        setting.onChangeValue(RuntimeEnvironment.getApplication(), true);
        assertTrue(JYDebug.isSwitchEnabled());
        DebugModel again = JYDebug.buildDebugModel();
        assertTrue(((DebugModelItemSwitch) again.getItems().get(0)).getIDebugModelItemSetting().defaultValue());
    }
}
