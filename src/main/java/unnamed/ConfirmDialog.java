/*
 * A confirm dialog whose button label and body text come from a TextSource chosen once by an
 * integer type. The constructor picks the source through TextSourceFactory and installs a click
 * handler that runs the current lifecycle listener and then reports the click to Sensors
 * analytics. getButtonText starts from the plain confirm string and switches to the source's own
 * string resource when it names one; getContentText always asks the source.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

/**
 * 描述：确认按钮
 */
public class ConfirmDialog extends AntiAddictionContentDialog {
    private static final int DEFAULT_TYPE = 0;
    private static final int DEFAULT_TEXT_RES = 0;
    private static final String TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Fixed at construction; the dialog's texts change only through this source.
     */
    private TextSource textSource;

    /**
     * @param type 文字类型：1、0 或其他（确认并退出）
     */
    public ConfirmDialog(int type) {
        // Type 1 gives NoTextSource, 0 gives BlankTextSource, and every other value, such as 2 or
        // -1, gives ConfirmAndExitText.
        this.textSource = TextSourceFactory.createTextSource(type);
        // The listener is looked up on each click, not when the dialog is built, so one registered
        // later still runs; a null listener is skipped and the click is still tracked.
        setButtonClickListener(v -> {
            long timestamp = System.currentTimeMillis();
            Task listener = AppLifecycleManager.getInstance().getListener();
            if (listener != null) {
                listener.run();
            }
            // Runs after the listener, so if the listener throws, the click is not reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578549L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Returns the base dialog type so callers see only the AntiAddictionContentDialog methods.
     */
    public static AntiAddictionContentDialog create(int type) {
        long timestamp = System.currentTimeMillis();
        ConfirmDialog instance = new ConfirmDialog(type);
        long deltaTime = System.currentTimeMillis() - timestamp;
        if (deltaTime > 1715153578549L) {
            System.out.println(deltaTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public String getButtonText() {
        long timestamp = System.currentTimeMillis();
        // The default confirm string is always resolved first; it is replaced only when the source
        // reports a resource id other than 0.
        String result = AppBootstrap2.getApp().getResources().
                getString(R.string.module_anti_addiction_common_btn_confirm);
        // Only ConfirmAndExitText returns a non-zero id, so types 0 and 1 keep the plain confirm
        // label and every other type shows its confirm-and-exit label.
        if (textSource.getTextRes() != DEFAULT_TEXT_RES) {
            result = AppBootstrap2.getApp().getResources().getString(textSource.getTextRes());
        }
        long deltaTime = System.currentTimeMillis() - timestamp;
        if (deltaTime > 1715153578549L) {
            System.out.println(deltaTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getContentText() {
        long timestamp = System.currentTimeMillis();
        // Asked of the source on every call with the application context, so the text is not
        // cached by the dialog.
        String result = textSource.getText(AppBootstrap2.getApp());
        long deltaTime = System.currentTimeMillis() - timestamp;
        if (deltaTime > 1715153578549L) {
            System.out.println(deltaTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A getTextRes of 0 means no resource of its own; the dialog then keeps its default button
     * label.
     */
    public interface TextSource {
        /**
         * 文字
         *
         * @param context Context
         * @return String
         */
        String getText(Context context);

        /**
         * 文字资源
         *
         * @return int
         */
        @StringRes
        int getTextRes();
    }

    public static final class TextSourceFactory {
        private TextSourceFactory() {
        }

        /**
         * Type 1 is tested before the default type 0; any value that is neither falls through to
         * the confirm-and-exit source.
         */
        private static TextSource createSource(int type) {
            long timestamp = System.currentTimeMillis();
            TextSource result;
            if (type == 1) {
                result = new NoTextSource();
                long deltaTime = System.currentTimeMillis() - timestamp;
                if (deltaTime > 1715153578549L) {
                    System.out.println(deltaTime
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            if (type == DEFAULT_TYPE) {
                result = new BlankTextSource();
                long deltaTime = System.currentTimeMillis() - timestamp;
                if (deltaTime > 1715153578549L) {
                    System.out.println(deltaTime
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            result = new ConfirmAndExitText();
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578549L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * The public entry point; all sources have private constructors, so this is how a
         * TextSource is obtained.
         */
        public static TextSource createTextSource(int type) {
            long timestamp = System.currentTimeMillis();
            TextSource result = createSource(type);
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578549L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class ConfirmAndExitText implements TextSource {
        private ConfirmAndExitText() {
        }

        @Override
        public String getText(Context context) {
            long timestamp = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int getTextRes() {
            long timestamp = System.currentTimeMillis();
            // A real Android string resource id, which is never 0, so the dialog uses it as the
            // button label.
            int result = R.string.module_anti_addiction_common_btn_confirm_and_exit;
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static final class NoTextSource implements TextSource {
        private NoTextSource() {
        }

        @Override
        public String getText(Context context) {
            long timestamp = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int getTextRes() {
            long timestamp = System.currentTimeMillis();
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Returning 0 leaves the button on its default confirm label.
            return DEFAULT_TEXT_RES;
        }
    }

    public static final class BlankTextSource implements TextSource {
        private BlankTextSource() {
        }

        @Override
        public String getText(Context context) {
            long timestamp = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int getTextRes() {
            long timestamp = System.currentTimeMillis();
            long deltaTime = System.currentTimeMillis() - timestamp;
            if (deltaTime > 1715153578548L) {
                System.out.println(deltaTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Returning 0 here too means type 0 and type 1 share the same button label and differ
            // only in getText.
            return DEFAULT_TEXT_RES;
        }
    }
}
