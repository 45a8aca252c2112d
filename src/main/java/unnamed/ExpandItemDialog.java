/*
 * Dialog built from a context, a title and a list of ExpandItem entries that holds one
 * ExpandItemListener for item-click callbacks; the constructor hands only the context to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {

    /**
     * Null until setListener is called, and each call replaces the previous listener.
     */
    private ExpandItemListener listener;

    public ExpandItemDialog(Context context, String title, List<ExpandItem> expandItems) {
        super(context);
    }

    public void setListener(ExpandItemListener listener) {
        this.listener = listener;
    }

    /**
     * 展开类item点击回调
     */
    public interface ExpandItemListener {
        void onExpandItemClick(ExpandItem expandItem);
    }
}
