package unnamed;

import android.content.Context;

/** WeChat sign-in and its removal. */
public interface ActionCallback2 {
    void onStart(Context context, LoadCallback3 callback);

    void onComplete(Context context, LoadCallback3 callback);
}
