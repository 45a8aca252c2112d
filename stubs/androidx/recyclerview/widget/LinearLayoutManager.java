// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX, Google Maven only): the first and last
// positions among the list's items that are shown.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    /**
     * Counts any attached item view with VISIBLE visibility as shown, whatever its bounds;
     * AndroidX counts only views at least partly within the list.
     */
    public int findFirstVisibleItemPosition() {
        int first = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            if (isShown(holder) && (first == RecyclerView.NO_POSITION || holder.position < first)) {
                first = holder.position;
            }
        }
        return first;
    }

    public int findLastVisibleItemPosition() {
        int last = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            if (isShown(holder) && holder.position > last) {
                last = holder.position;
            }
        }
        return last;
    }

    private boolean isShown(RecyclerView.ViewHolder holder) {
        return holder.itemView.getParent() == recyclerView && holder.itemView.getVisibility() == View.VISIBLE;
    }
}
