/*
 * Footer view for a paged RecyclerView adapter. It names the layout and the three view ids that
 * the base LoadMoreView switches between for the loading, failed and no-more-data states, and it
 * fills in their texts on each bind. Custom no-more-data and fail-prompt texts set through the
 * setters take effect from the next convert call.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends LoadMoreView {
    private String noMoreDataText;

    public void setNoMoreDataText(String noMoreDataText) {
        this.noMoreDataText = noMoreDataText;
    }

    public SimpleLoadMoreView() {
    }

    @Override public int getLayoutId() {
        return R.layout.view_simple_load_more;
    }

    @Override public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Each text is reset to its built-in value first, so setting a custom text back to empty
        // or null restores the default on the next rebind.
        holder.setText(R.id.loading_text, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_fail_prompt, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_no_more_data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        super.convert(holder);
    }

    private String failPrompt;

    public void setFailPrompt(String failPrompt) {
        this.failPrompt = failPrompt;
    }
}
