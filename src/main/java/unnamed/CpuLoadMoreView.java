/*
 * Supplies a load-more footer for a list adapter. It names the layout and the views for the
 * loading, failed and finished states. It can also replace the texts for no more data and for a
 * failed load.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class CpuLoadMoreView extends SimpleLoadMoreView {

    private String endText;
    private String failText;

    @Override
    public void setNoMoreDataText(String noMoreDataText) {
        endText = noMoreDataText;
    }

    @Override
    public void setFailPrompt(String failText) {
        this.failText = failText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Each text is set only when it is non-empty, so a null or empty value keeps the text
        // already in the layout.
        if (!TextUtils.isEmpty(endText)) {
            holder.setText(R.id.tv_no_more_data, endText);
        }
        if(!TextUtils.isEmpty(failText)){
            holder.setText(R.id.tv_fail_prompt,failText+ EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }
}
