/*
 * Schedules alarms keyed by an int id through the system AlarmManager and delivers each firing to
 * a per-id AlarmListener. Every alarm is a broadcast Intent carrying the configured action plus
 * the id as an extra, wrapped in a PendingIntent whose request code is the id. The constructor
 * registers an AlarmReceiver for that action, and the scheduling methods record each id's
 * PendingIntent and listener in a SparseArray of AlarmEntry. On each broadcast the receiver looks
 * the id up in that map, re-arms or drops the entry, and then calls the listener.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    public static final int NO_ID = -1;
    /**
     * Extra key under which the scheduling methods store the alarm id in the broadcast Intent.
     */
    private static final String EXTRA_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Called from AlarmReceiver.onReceive on the main thread with the id the alarm was scheduled
     * under.
     */
    public interface AlarmListener {
        void onAlarm(int id);
    }

    /**
     * Receives the alarm broadcasts, re-arms repeating alarms and notifies the listener
     */
    public class AlarmReceiver extends BroadcastReceiver {
        /**
         * Ignores broadcasts whose action differs from this scheduler's action, so several
         * schedulers with different actions do not see each other's alarms.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            long destoryTime_localVar = System.currentTimeMillis();
            // 对broadcastReceiver打点
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            final String action = intent.getAction();
            if (getAction(AlarmScheduler.this).equals(action)) {
                // A broadcast without the id extra yields NO_ID (-1), which finds no entry unless
                // an alarm was actually scheduled under id -1.
                final int id = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), NO_ID);
                AlarmEntry entry = (AlarmEntry) getEntries(AlarmScheduler.this).get(id);
                if (entry != null) {
                    // One-shot entries are removed before the callback runs, so the listener may
                    // schedule the same id again without that new entry being dropped afterwards.
                    if (!entry.repeating) {
                        getEntries(AlarmScheduler.this).remove(id);
                    } else {
                        try {
                            // Repeating alarms on API 23+ are armed as single exact alarms, so
                            // each firing arms the next one at fire time plus the stored interval.
                            // For example, interval 60000 firing at T gives the next alarm at
                            // T+60000. Failures here are swallowed, so the callback below still
                            // runs.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable e) {
                        }
                    }
                    entry.callback.onAlarm(id);
                }
            }
            {
                long consume = (System.currentTimeMillis() - destoryTime_localVar);
                if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Private, so only the enclosing scheduler can create it; as an inner class it reads that
         * scheduler's action, map and AlarmManager.
         */
        private AlarmReceiver() {
        }
    }

    private Context context = null;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * One entry per id; scheduling an id that already exists replaces its entry.
     */
    private SparseArray<AlarmEntry> entries = new SparseArray<>();
    /**
     * Broadcast action used both for the receiver's IntentFilter and for every alarm Intent.
     */
    private String action;

    /**
     * The receiver is registered here, before any alarm can be set, so no broadcast from this
     * scheduler arrives without a listener.
     */
    public AlarmScheduler(Context ctx, String action) {
        long destoryTime_localVar = System.currentTimeMillis();
        context = ctx;
        alarmManager = (AlarmManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerReceiver() {
        long destoryTime_localVar = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        context.registerReceiver(receiver, filter);
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors give the inner AlarmReceiver the scheduler's private fields.
     */
    public static SparseArray getEntries(AlarmScheduler thiz) {
        long destoryTime_localVar = System.currentTimeMillis();
        try {
            return thiz.entries;
        } finally {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAction(AlarmScheduler thiz) {
        long destoryTime_localVar = System.currentTimeMillis();
        try {
            return thiz.action;
        } finally {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AlarmManager getAlarmManager(AlarmScheduler thiz) {
        long destoryTime_localVar = System.currentTimeMillis();
        try {
            return thiz.alarmManager;
        } finally {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True while an entry exists for the id; a fired one-shot alarm no longer has one.
     */
    public boolean isScheduled(int id) {
        long destoryTime_localVar = System.currentTimeMillis();
        try {
            return entries.get(id) != null;
        } finally {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels each stored PendingIntent with the AlarmManager; the map of entries is not changed
     * here.
     */
    public void cancelAll() {
        long destoryTime_localVar = System.currentTimeMillis();
        for (int k = 0; k < entries.size(); ++k) {
            AlarmEntry entry = entries.valueAt(k);
            alarmManager.cancel(entry.pendingIntent);
        }
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets a one-shot alarm timeMillis after now; powerlock picks RTC_WAKEUP, otherwise RTC.
     * Example: id 7, timeMillis 60000, called at T, fires at T+60000 and the receiver then calls
     * callback.onAlarm(7). A null callback throws IllegalArgumentException before anything is
     * scheduled.
     */
    public void scheduleAlarm(int id, long timeMillis, boolean powerlock, AlarmListener callback) {
        long destoryTime_localVar = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            {
                long consume = (System.currentTimeMillis() - destoryTime_localVar);
                if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ID, id);
            {
                Context context = this.context;
                // Using the id as request code gives each id its own PendingIntent; with
                // FLAG_UPDATE_CURRENT a second call with the same id reuses and updates it, so the
                // new alarm replaces the old one.
                int requestCode = id;
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags); // hook aop
                {
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, flags);
                }
                long triggerAtMillis = System.currentTimeMillis() + timeMillis;
                int alarmType = powerlock ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
                alarmManager.set(alarmType, triggerAtMillis, pendingIntent);
                // The entry is stored only after the alarm is set; if anything above throws, the
                // exception is printed and no entry is kept.
                entries.put(id, new AlarmEntry(pendingIntent, callback, false, 0, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unknown ids are ignored; a known id is cancelled with the AlarmManager and removed from the
     * map.
     */
    public void cancel(int id) {
        long destoryTime_localVar = System.currentTimeMillis();
        AlarmEntry entry = entries.get(id);
        if (entry != null) {
            alarmManager.cancel(entry.pendingIntent);
            entries.remove(id);
        }
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The type argument is added to the current time to give the first trigger time, and
     * intervalMillis is the spacing between firings. A null callback throws
     * IllegalArgumentException.
     */
    public void scheduleRepeatingAlarm(int id, long type, long intervalMillis, boolean powerlock, AlarmListener callback) {
        long destoryTime_localVar = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            {
                long consume = (System.currentTimeMillis() - destoryTime_localVar);
                if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_ID, id);
            {
                Context context = this.context;
                int requestCode = id;
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags); // hook aop
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, flags);
                long triggerAtMillis = System.currentTimeMillis() + type;
                // alarmType is only stored in the entry; the alarm calls below all use RTC_WAKEUP.
                int alarmType = powerlock ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // On API 23+ only the first firing is set here; AlarmReceiver arms each later
                    // one using the stored interval.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
                    // On API 19 to 22, intervalMillis is passed as the window length in which the
                    // alarm may be delivered.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
                } else {
                    // Before API 19 the system repeats the alarm itself every intervalMillis.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalMillis, pendingIntent);
                }
                // Marked repeating so the receiver keeps the entry after each firing instead of
                // removing it.
                entries.put(id, new AlarmEntry(pendingIntent, callback, true, alarmType, intervalMillis));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long consume = (System.currentTimeMillis() - destoryTime_localVar);
            if (consume > 1715153578855L) System.out.println(consume + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Everything the receiver needs for one id: what to cancel or re-arm, whom to call, and
     * whether to keep the entry.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmListener callback;
        public boolean repeating;
        public int alarmType;
        public long interval;

        public AlarmEntry(PendingIntent pendingIntent, AlarmListener callback, boolean repeating, int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }
    }

}
