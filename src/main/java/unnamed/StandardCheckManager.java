/*
 * Keeps one shared list of three check items and decides, across repeated checkAndShowDialog
 * calls, whether to show CheckStandardDialog once. The first call after the feature is enabled
 * only starts a 20-second window. A later call past that window reads a persisted flag; if the
 * flag is unset, it shows the dialog with every item's text when some item is still unchecked,
 * then stores the flag. Other code marks items by their order value through markItemChecked and
 * reads them with isItemChecked, both going through the lazily built singleton.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardCheckManager {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile StandardCheckManager instance;
    /**
     * Start of the waiting window, taken from SystemClock.elapsedRealtime, which ignores
     * wall-clock changes; -1 means the window has not started.
     */
    private long lastCheckTime = -1;
    /**
     * In memory only; once true, checkAndShowDialog returns early for the rest of the process.
     */
    private boolean dialogShown = false;
    /**
     * Filled with three items by the constructor; no shown code adds or removes entries.
     */
    private List<CheckItem> checkItems = new ArrayList<>();

    public interface CheckState {
        int PENDING = 0;
        int PASSED = 1;
        int FAILED = 2;
    }


    /**
     * One check entry; items are looked up by order, not by itemId.
     */
    public class CheckItem {
        private int itemId;
        private int order;
        private String title;
        private String message;
        private boolean checked;

        public CheckItem(int id, int order, String title, String message, boolean checked) {
            this.itemId = id;
            this.order = order;
            this.title = title;
            this.message = message;
            this.checked = checked;
        }

        @Override
        public String toString() {
            // Renders the id, the title and a checked or unchecked label, adding the message on an
            // indented new line only while the item is unchecked.
            long currentTimeMillis = System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(this.itemId);
            stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stringBuffer.append(this.title);
            stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stringBuffer.append(this.checked
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!this.checked) {
                stringBuffer.append("\n ");
                stringBuffer.append(this.message);
            }
            String stringBuffer2 = stringBuffer.toString();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578920L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return stringBuffer2;
        }

        public static boolean isChecked(CheckItem checkItem) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = checkItem.checked;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578920L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        public static int getOrder(CheckItem checkItem) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = checkItem.order;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578920L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        /**
         * Checking is one-way: nothing shown resets checked to false.
         */
        public void markChecked() {
            long currentTimeMillis = System.currentTimeMillis();
            this.checked = true;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578920L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static void checkAndShowDialog(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppBootstrap2.isFeatureEnabled()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578921L) {
                System.out.println(currentTimeMillis2
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Called for its side effect, so the direct reads of instance below never see null.
        getInstance();
        if (instance.dialogShown) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1715153578921L) {
                System.out.println(currentTimeMillis3
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 首次调用只记录时间，超过20秒后再检查是否已弹出过对话框
        if (instance.lastCheckTime <= 0) {
            instance.lastCheckTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.lastCheckTime > 20000) {
            PreferenceStore preferenceStore = new PreferenceStore(activity.getApplicationContext(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // If the stored flag is already set, copying it into dialogShown makes all later calls
            // stop at the early return.
            instance.dialogShown = preferenceStore
                    .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!instance.dialogShown) {
                // The flag is raised before showing, and the stored value is written even when
                // every item is checked and no dialog appears. The dialog is therefore offered at
                // most once while that preference survives.
                instance.dialogShown = true;
                if (!instance.allChecked()) {
                    new CheckStandardDialog(activity).show(describeItems());
                }
                preferenceStore.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1715153578921L) {
            System.out.println(currentTimeMillis4
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Orders 0, 1 and 2 are the values that markItemChecked and isItemChecked match against; every
     * item starts unchecked.
     */
    private StandardCheckManager() {
        this.checkItems.add(new CheckItem(1, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        this.checkItems.add(new CheckItem(2, 1, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        this.checkItems.add(new CheckItem(3, 2, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Reads the static instance rather than this, stops at the first unchecked item, and would
     * return true for an empty list.
     */
    public boolean allChecked() {
        long currentTimeMillis = System.currentTimeMillis();
        for (CheckItem checkItem : instance.checkItems) {
            if (!CheckItem.isChecked(checkItem)) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578921L) {
                    System.out.println(currentTimeMillis2
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715153578921L) {
            System.out.println(currentTimeMillis3
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Joins the item texts with a newline between them and none at the end, so three items give
     * two separators.
     */
    public static String describeItems() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        for (CheckItem checkItem : getInstance().checkItems) {
            if (i != 0) {
                stringBuffer.append("\n");
            }
            i++;
            stringBuffer.append(checkItem.toString());
        }
        String stringBuffer2 = stringBuffer.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578921L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuffer2;
    }

    /**
     * Marks only the first item whose order equals i; an order with no item changes nothing.
     */
    public static void markItemChecked(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        for (CheckItem checkItem : getInstance().checkItems) {
            if (CheckItem.getOrder(checkItem) == i) {
                checkItem.markChecked();
                break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578921L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when no item has order i, so isItemChecked(5) reports true just as a checked
     * item would.
     */
    public static boolean isItemChecked(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        for (CheckItem checkItem : getInstance().checkItems) {
            if (CheckItem.getOrder(checkItem) == i) {
                boolean isChecked = CheckItem.isChecked(checkItem);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578921L) {
                    System.out.println(currentTimeMillis2
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return isChecked;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715153578921L) {
            System.out.println(currentTimeMillis3
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * test stops two threads from each building one.
     */
    public static StandardCheckManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                if (instance == null) {
                    instance = new StandardCheckManager();
                }
            }
        }
        StandardCheckManager standardCheckManager = instance;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578921L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return standardCheckManager;
    }

}
