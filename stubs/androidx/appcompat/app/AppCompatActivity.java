// Stand-in for androidx.appcompat's AppCompatActivity (Google Maven only): a fragment-hosting activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
