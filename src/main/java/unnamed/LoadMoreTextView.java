/*
 * Load-more footer for a list adapter that binds its own layout and view ids. convert runs the
 * parent's binding, then fills three text views with decoded defaults. It swaps in caller-set
 * texts for no-more-data and failure when those are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreTextView extends SimpleLoadMoreView {
    private String failPrompt2;
    private String noMoreDataText2;

    @Override
    public void setNoMoreDataText(String noMoreDataText2) {
        this.noMoreDataText2 = noMoreDataText2;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // The default is written first, so a null or empty custom text falls back to it.
        holder.setText(R.id.tv_no_more_data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(this.noMoreDataText2)) {
            holder.setText(R.id.tv_no_more_data, this.noMoreDataText2);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(this.failPrompt2)) {
            // Unlike the no-more-data text, a custom fail prompt gets a decoded suffix appended.
            holder.setText(R.id.tv_fail_prompt, this.failPrompt2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The loading text has no setter and always shows the decoded default.
        holder.setText(R.id.loading_text, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setFailPrompt(String failPrompt) {
        this.failPrompt2 = failPrompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
