/*
 * Loading dialog with a spinner and an optional image above it. init builds the layout, and the
 * image loads from whichever comes last: init, or a call to setImageUrl.
 */
package com.syvetor.basis.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syvetor.basis.R;

import unnamed.ImageLoadUtils;

/**
 * 加载中弹框：转圈，可带一张网络图片
 */
public class LoadingV2Dialog extends AnimationDialog {
    private final Activity activity;
    private ImageView imageView;
    /**
     * Can be set before or after the dialog is created. Setting it before is handled by the
     * loadImage call in init, and setting it after is handled by setImageUrl.
     */
    private String imageUrl;

    public LoadingV2Dialog(Activity activity) {
        super(activity, R.style.SSdkCustomDialog);
        this.activity = activity;
    }

    @Override
    public void init() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        imageView = new ImageView(getContext());
        layout.addView(imageView);
        layout.addView(new ProgressBar(getContext()));
        setContentView(layout);
        loadImage();
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        loadImage();
    }

    private void loadImage() {
        // Skips the load before init has made the view, when there is no URL, or once the activity
        // is finishing, because the loader is tied to the activity.
        if (imageView != null && !TextUtils.isEmpty(imageUrl) && !activity.isFinishing()) {
            ImageLoadUtils.loadImage(activity, imageView, imageUrl);
        }
    }
}
