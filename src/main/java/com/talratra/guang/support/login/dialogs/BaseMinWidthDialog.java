package com.talratra.guang.support.login.dialogs;

/** The login dialogs' shared listener for the links of the privacy check box. */
public class BaseMinWidthDialog {

    public interface ItemClickListener {
        /** The user agreement link was clicked. */
        void onRetryCallback();

        /** The privacy policy link was clicked. */
        void onCallbackCancel();
    }
}
