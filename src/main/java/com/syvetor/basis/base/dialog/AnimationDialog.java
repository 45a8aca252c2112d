/*
 * Base of dialogs that open and close with the platform's standard dialog animation. onCreate sets
 * the window animation and then calls init, where each subclass builds its own content and window.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * 带进出动画的对话框，子类在 {@link #init()} 中设置自己的视图与窗口
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Steps run in a set order: the super call, then the animation, then init, so the subclass
     * builds its views on a window that already has its animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window can be null, and in that case the dialog only skips the animation; init still
        // runs.
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        init();
    }

    public abstract void init();
}
