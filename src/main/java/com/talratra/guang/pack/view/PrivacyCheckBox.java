package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The login dialogs' "I have read and agree" box; a long press on it opens the privacy policy. */
public class PrivacyCheckBox extends CheckBox {
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onCallbackCancel();
            }
            return true;
        });
    }

    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        itemClickListener = listener;
    }
}
