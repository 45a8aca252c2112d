/*
 * Abstract factory for debug model items. A subclass builds the item in newDebugItem, and
 * createItem then attaches the same setting to that item. Calling newDebugItem directly skips this
 * step.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem createItem(T setting){
        long startTime = System.currentTimeMillis();
        DebugModelItem<T> item = newDebugItem(setting);
        // newDebugItem must not return null, because the setting is set on its result without a
        // check.
        item.setIDebugModelItemSetting(setting);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579657L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return item;
    }

    public abstract DebugModelItem<T> newDebugItem(T setting);
}
