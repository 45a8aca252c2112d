/*
 * Sets up crash reporting through the CrashHandler singleton, controlled by one boolean in the
 * default shared preferences. init must run first, because it stores the context and preferences
 * that the other methods use. If the flag is on, startReporting gives CrashHandler an upload URI,
 * the notification interaction mode and an extras Bundle, then installs and starts it. The object
 * also listens for preference changes, so flipping the flag later starts reporting again or
 * restores the default handler. getBaseUrl, getInteractionMode and buildExtras are public hooks
 * that a subclass can override.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String LOG_TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String BASE_URL_PREFIX = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String REPORT_URL = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String REPORT_MODE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String REPORT_PATH = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String USER_AGENT = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String PARAM_APP_ID = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String PARAM_VERSION = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String PARAM_PACKAGE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String PARAM_PROCESS = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String PARAM_EXTRA = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * A missing value counts as true, so reporting is on unless false was stored explicitly.
     */
    private static final String PREF_ENABLED_KEY = StringCipher.decrypt(new byte[]{}, new byte[]{});

    private Context context = null;
    public SharedPreferences preferences = null;

    /**
     * The URI, mode and extras are set before install and startSending. This method reads context,
     * so it only works after init has run.
     */
    private void startReporting() {
        LogUtil.logDebug(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.setUploadUri(getReportUri());
        crashHandler.setReportMode(getInteractionMode());
        crashHandler.setExtras(buildExtras());
        crashHandler.install(context.getApplicationContext());
        crashHandler.startSending();
    }


    public String getBaseUrl() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }


    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }


    public Bundle buildExtras() {
        return new Bundle();
    }

    public void init(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this.preferences.registerOnSharedPreferenceChangeListener(this);

        boolean enabled = false;
        // If the stored value cannot be read as a boolean, for example because a string was saved
        // under this key, the exception leaves enabled false and reporting stays off.
        try { enabled = preferences.getBoolean(PREF_ENABLED_KEY, true); } catch (Exception e) { }
        if (enabled)
            startReporting();
        else
            LogUtil.logDebug(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public Uri getReportUri() {
        // The report URI is built as a fixed prefix, then getBaseUrl, then a fixed suffix, so
        // overriding getBaseUrl changes only the middle part.
        return Uri.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}) + getBaseUrl() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Changes to other keys are ignored. The flag is re-read from the stored preferences field
        // rather than from the parameter.
        if (PREF_ENABLED_KEY.equals(key)) {
            Boolean enabled = false;
            try { enabled = this.preferences.getBoolean(PREF_ENABLED_KEY, true); } catch (Exception e) { }
            // As in init, a read failure leaves the flag false, and that branch puts back the
            // default crash handler.
            if (enabled)
                startReporting();
            else
                CrashHandler.getInstance().restoreDefaultHandler();
        }
    }

}
