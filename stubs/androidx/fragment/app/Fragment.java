// Stand-in for androidx.fragment (not served): a fragment hosted by a FragmentActivity.
package androidx.fragment.app;

import android.content.Context;

public class Fragment {
    private FragmentActivity host;

    public Context getContext() {
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }
}
