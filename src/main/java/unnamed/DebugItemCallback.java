/*
 * Single-method callback that receives a DebugModelItem subtype.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface DebugItemCallback<T extends DebugModelItem> {

    void accept(T model);
}
