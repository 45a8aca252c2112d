// Stand-in for Umeng's share and sign-in SDK (not served): a sign-in service; it answers as a user who cancelled,
// unless a test's own call signs in (signInForTest) with the user data to hand back.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> signedInUser;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Only a test calls this: the next profile request is answered with this user. */
    public static void signInForTest(Map<String, String> user) {
        signedInUser = user;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        Map<String, String> user = signedInUser;
        if (user == null) {
            listener.onCancel(media, ACTION_GET_PROFILE);
        } else {
            listener.onComplete(media, ACTION_GET_PROFILE, user);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        signedInUser = null;
        listener.onComplete(media, ACTION_DELETE, null);
    }
}
