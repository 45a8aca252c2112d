/*
 * Wraps one SharedPreferences file and one Editor taken from it. The static factories open named
 * files in private mode and return a new wrapper on each call, except getInstance, which keeps one
 * wrapper made on first use. Reads go straight to the preferences and fall back to the caller's
 * default when none are present. Puts only stage values on the held editor, and nothing is saved
 * until commit (synchronous) or applyEdits (a commit on a worker posted through MainThreadPoster).
 * clearAll wipes three of the named files, MmkvManager's store and WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class PrefsStore2 {
	/**
	 * volatile is what makes the double-checked locking in getInstance publish a fully built
	 * wrapper to other threads.
	 */
	private static volatile PrefsStore2 instance;
	private SharedPreferences preferences;
	/**
	 * Set by open, so put calls work at once; the same editor is kept after each commit and reused
	 * by later puts.
	 */
	private SharedPreferences.Editor editor;

	private PrefsStore2() {}

	public static PrefsStore2 openCommonPrefs(Context context) {
		return open(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
	}

	public static PrefsStore2 openUserPrefs(Context context) {
		return open(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
	}

	/**
	 * If context is null, open returns null and the first clear2 call throws NullPointerException;
	 * the file opened by openCommonPrefs is not cleared here.
	 */
	public static void clearAll(Context context) {
		openSessionPrefs(context).clear2();
		openUserPrefs(context).clear2();
		openAdPrefs(context).clear2();

		MmkvManager.getInstance().clearAll();

		clearWebStorage();
	}

	private static void clearWebStorage() {
		// Deletes all WebView web storage data held by the app process.
		WebStorage.getInstance().deleteAllData();
	}

	public static PrefsStore2 openAdPrefs(Context context) {
		return open(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
	}

	/**
	 * Returns null when context is null or opening throws, so callers must check. The platform
	 * hands back the same SharedPreferences for a name, so wrappers share data, but each has its
	 * own editor, and values staged on one are not committed by another.
	 */
	public static PrefsStore2 open(Context context, String name, int mode) {
		if (context != null) {
			try {
				PrefsStore2 wrapper = new PrefsStore2();
				wrapper.preferences = context.getSharedPreferences(name, mode);
				wrapper.editor = wrapper.preferences.edit();
				return wrapper;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private static void commitAsync(SharedPreferences.Editor editor) {
		// The commit runs off the calling thread and its boolean result is dropped, so a failed
		// write goes unreported.
		MainThreadPoster.postWorkerNow(new Runnable() {
			@Override
			public void run() {
				editor.commit();
			}
		});
	}

	/**
	 * The wrappers are discarded, so the only effect is to have the platform open those three
	 * files early.
	 */
	public static void initAll() {
		openAdPrefs(AppHelper.getApplication());
		openSessionPrefs(AppHelper.getApplication());
		openUserPrefs(AppHelper.getApplication());
	}

	/**
	 * Only the first call's context is used. If that first open returns null, instance stays null
	 * and later calls try again.
	 */
	public static PrefsStore2 getInstance(Context context) {
		if (instance == null) {
			synchronized (PrefsStore2.class) {
				if (instance == null) {
					instance = open(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
				}
			}
		}
		return instance;
	}

	public static PrefsStore2 openSessionPrefs(Context context) {
		return open(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
	}

	/**
	 * open already creates the editor, so this matters only when editor is null.
	 */
	@SuppressLint("CommitPrefEdits")
	public void beginEdit() {
		if (editor == null) {
			SharedPreferences prefs = this.preferences;
			if (prefs != null) {
				editor = prefs.edit();
			}
		}
	}

	public boolean contains(String key) {
		SharedPreferences prefs = this.preferences;
		// A null key or missing preferences gives false rather than an exception.
		if (prefs != null && key != null) {
			return prefs.contains(key);
		}
		return false;
	}

	public int getInt(String key, int defaultValue) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getInt(key, defaultValue);
		}
		return defaultValue;
	}

	public float getFloat(String key, float defaultValue) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getFloat(key, defaultValue);
		}
		return defaultValue;
	}

	/**
	 * Staged only; the value is lost if commit or applyEdits is never called, and it is silently
	 * dropped when there is no editor.
	 */
	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putBoolean(key, value);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void putStringSet(String key, Set<String> values) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putStringSet(key, values);
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getBoolean(key, defaultValue);
		}
		return defaultValue;
	}

	public void putLong(String key, long value) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putLong(key, value);
		}
	}

	/**
	 * The platform keeps these listeners only weakly, so the caller must hold its own reference
	 * for callbacks to keep arriving.
	 */
	public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public Set<String> getStringSet(String key, Set<String> defaultValues) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getStringSet(key, defaultValues);
		}
		return defaultValues;
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putString(key, value);
		}
	}

	public void putFloat(String key, float value) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putFloat(key, value);
		}
	}

	public boolean commit() {
		return commit2();
	}

	/**
	 * Returns false when there is no editor, else the synchronous commit result.
	 */
	public boolean commit2() {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			return ed.commit();
		}
		return false;
	}

	public long getLong(String key, long defaultValue) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getLong(key, defaultValue);
		}
		return defaultValue;
	}

	/**
	 * Commits at once. The platform applies clear before any values staged on the same editor, so
	 * puts made earlier on this wrapper are still written.
	 */
	public void clear2() {
		if (editor != null) {
			editor.clear().commit();
		} else if (preferences != null) {
			editor = preferences.edit();
			editor.clear().commit();
		}
	}

	public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * Uses a fresh editor and commits immediately, apart from any values staged on the held
	 * editor.
	 */
	public void remove2(String key) {
		preferences.edit().remove(key).commit();
	}

	public void applyEdits() {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			commitAsync(ed);
		}
	}

	public String getString(String key, String defaultValue) {
		SharedPreferences prefs = this.preferences;
		if (prefs != null) {
			return prefs.getString(key, defaultValue);
		}
		return defaultValue;
	}

	public Map<String, ?> getAll() {
		return preferences.getAll();
	}

	public void putInt(String key, int value) {
		SharedPreferences.Editor ed = editor;
		if (ed != null) {
			ed.putInt(key, value);
		}
	}
}
