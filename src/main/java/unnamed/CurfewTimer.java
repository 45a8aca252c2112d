/*
 * Keeps a countdown of remaining seconds in step with a count stored in UsageTracker2, and picks
 * up the BaseAntiDialog held by the listener from AdLauncher. Each scheduled run goes through
 * syncCountdown: a positive stored count restarts an Android CountDownTimer from that count, while
 * a zero or negative count attaches the listener's dialog instead. While the timer ticks, the
 * whole seconds left are written into allowedMinutes on every tick and into UsageTracker2 on ticks
 * whose seconds part is a multiple of ten. When it finishes, resetSession clears the stored count.
 * Helpers compute the wait until the 20:00 curfew hour and restart the inherited schedule with a
 * new delay.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

// 宵禁定时器
public class CurfewTimer extends PeriodicTask2 {

    /**
     * isCurfewHour and timeUntilCurfew compare only against CURFEW_START_HOUR, so the curfew hour
     * is the single hour 20:00–20:59 in the device's default time zone, as read through
     * Calendar.getInstance.
     */
    public static final int CURFEW_START_HOUR = 20;
    public static final int CURFEW_END_HOUR = 21;
    /**
     * Despite its name, holds a count of seconds: startCountdown stores its seconds argument here
     * and each tick overwrites it with the whole seconds still left, so syncCountdown can compare
     * it with the stored count.
     */
    private int allowedMinutes;
    /**
     * Last non-null dialog taken from the listener; syncCountdown dismisses it when a positive
     * count resumes the countdown.
     */
    private BaseAntiDialog dialog;
    /**
     * At most one live timer, because startCountdown cancels the previous one before replacing
     * this reference.
     */
    private CountDownTimer countDownTimer;

    public CurfewTimer() {
        // 5 * 60 * 1000 = 300 000 ms, handed to the inherited setInterval.
        setInterval(5 * 60 * 1000);
    }

    /**
     * True only when h equals 20; 21 or any other hour gives false.
     */
    public static boolean isCurfewHour(int h) {
        long startTime = System.currentTimeMillis();
        boolean result = h == CURFEW_START_HOUR;
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static entry called from the timer's onFinish; it clears the stored count through
     * clearState.
     */
    public static void resetSession(CurfewTimer instance) {
        long startTime = System.currentTimeMillis();
        instance.clearState();
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the field and returns the same value unchanged; onTick uses it to record the seconds
     * left.
     */
    public static int setAllowedMinutes(CurfewTimer instance, int minute) {
        long startTime = System.currentTimeMillis();
        instance.allowedMinutes = minute;
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return minute;
    }

    private void showTimeLeft(long remember) {
        long startTime = System.currentTimeMillis();
        // Worked example: remember = 3 725 000 gives totalSeconds 3725, hours 1, the minutes
        // variable 3725 % 60 = 5, sec = 3725 − 3600 − 5 = 120, and the middle format argument (120
        // − 0) / 60 = 2, so the three arguments are 1, 2 and 5.
        int totalSeconds = (int) (remember / 1000);
        int hours = totalSeconds == 0 ? 0 : totalSeconds / 3600;
        int minutes = totalSeconds == 0 ? 0 : totalSeconds % 60;
        int sec = totalSeconds - hours * 3600 - minutes;

        String timeLeft = String.format(Locale.CHINA, StringCipher.decrypt(new byte[]{}, new byte[]{}), hours, (sec - (sec % 60)) / 60, minutes);
        LogUtil2.logWarn(StringCipher.decrypt(new byte[]{}, new byte[]{}), timeLeft);
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void startCountdown(int minutes) {
        long startTime = System.currentTimeMillis();
        // Cancelling first keeps two timers from ticking at once and both writing allowedMinutes
        // and the tracker count.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The argument is taken as seconds: 600 becomes 600 000 ms, ticking every 1000 ms.
        final long millisInFuture = minutes * 1000L;
        allowedMinutes = minutes;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                long startTime = System.currentTimeMillis();
                // 倒计时结束后重置状态
                LogUtil2.logWarn(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Goes through resetSession to clearState, which calls resetCount on the tracker;
                // the next syncCountdown reads getCounter to choose its branch.
                resetSession(CurfewTimer.this);
                // 获取代码执行结束的时间（毫秒）
                long endTime = System.currentTimeMillis();
                // 计算执行时间
                long executionTime = endTime - startTime;
                if (executionTime > 1715153578551L) {
                    System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long startTime = System.currentTimeMillis();
                // Integer division drops the sub-second part, so 125 900 ms left gives 125.
                int totalSeconds = (int) (millisUntilFinished / 1000);
                setAllowedMinutes(CurfewTimer.this, totalSeconds);
                // Example: 130 seconds left gives minute 2 and minutes 10, so the count is logged
                // and 130 is stored; 125 gives 2 and 5 and nothing is stored. Below one minute,
                // minutes equals totalSeconds, so 40 is stored as 40.
                int minute = totalSeconds == 0 ? 0 : totalSeconds / 60; // 分钟数，包含小时
                int minutes = minute == 0 ? totalSeconds : totalSeconds % 60;
                // 余数为10的倍数时输出日志并记录剩余秒数
                if (minutes % 10 == 0) {
                    String format = String.format(Locale.CHINA, StringCipher.decrypt(new byte[]{}, new byte[]{}), minute, minutes);
                    LogUtil2.logInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}), format);
                    // Because the count is stored only on these ticks, the stored value can trail
                    // the live count by up to about ten seconds, which is the gap syncCountdown
                    // tolerates.
                    UsageTracker2.getInstance().setCount(totalSeconds);
                }
                // 获取代码执行结束的时间（毫秒）
                long endTime = System.currentTimeMillis();
                // 计算执行时间
                long executionTime = endTime - startTime;
                if (executionTime > 1715153578551L) {
                    System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }.start();
        LogUtil2.logWarn(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + minutes
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns milliseconds until the next 20:00: 0 during hour 20, today's 20:00:00 before it,
     * tomorrow's after it. Example: at 18:30:00 it returns about 5 400 000; at 22:00:00 about 79
     * 200 000.
     */
    private long timeUntilCurfew() {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 当前正处于宵禁开始的小时，返回0
        if (hour == CURFEW_START_HOUR) {
            // 获取代码执行结束的时间（毫秒）
            long endTime = System.currentTimeMillis();
            // 计算执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1715153578551L) {
                System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (hour < CURFEW_START_HOUR) {
            // 未到开始时间，计算到当天开始时间的时长
            Calendar now = Calendar.getInstance();
            long nowMillis = now.getTimeInMillis();
            now.set(Calendar.HOUR_OF_DAY, CURFEW_START_HOUR);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            long midnightMillis = now.getTimeInMillis();
            // 获取代码执行结束的时间（毫秒）
            long endTime = System.currentTimeMillis();
            // 计算执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1715153578551L) {
                System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return midnightMillis - nowMillis;
        } else {
            // 已过开始时间，计算到第二天开始时间的时长
            Calendar now = Calendar.getInstance();
            long nowMillis = now.getTimeInMillis();
            // Adding a day before setting the hour moves to tomorrow's 20:00, and Calendar rolls
            // the month and year over as needed.
            now.add(Calendar.DAY_OF_YEAR, 1);
            now.set(Calendar.HOUR_OF_DAY, CURFEW_START_HOUR);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            long nextMidnightMillis = now.getTimeInMillis();
            // 获取代码执行结束的时间（毫秒）
            long endTime = System.currentTimeMillis();
            // 计算执行时间
            long executionTime = endTime - startTime;
            if (executionTime > 1715153578551L) {
                System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return nextMidnightMillis - nowMillis;
        }
    }

    /**
     * The inherited onDestroy, setDelay and onCreate are called in this order so the new delay is
     * set before the schedule is created again; the same time value is then logged through
     * showTimeLeft.
     */
    private void refreshTimer(long time) {
        long startTime = System.currentTimeMillis();
        onDestroy();
        setDelay(time);
        onCreate();
        showTimeLeft(time);
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isRestDay(int dayOfWeek) {
        long startTime = System.currentTimeMillis();
        // Uses the Calendar DAY_OF_WEEK constants, so Friday, Saturday and Sunday count as rest
        // days and Monday to Thursday do not.
        boolean result = dayOfWeek == Calendar.FRIDAY || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The listener must not be null, because getDialog is called on it directly; a null dialog
     * leaves the previous one in place.
     */
    private void attachDialog(DialogController2 listener) {
        long startTime = System.currentTimeMillis();
        BaseAntiDialog dialogTemp = listener.getDialog();
        if (dialogTemp != null) {
            dialog = dialogTemp;
        }
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 倒计时结束后清除计数
    private void clearState() {
        long startTime = System.currentTimeMillis();
        // AdLauncher's listener must be non-null here too, since getDialog is called on it.
        UsageTracker2.getInstance().resetCount();
        AdLauncher.getInstance().getListener().getDialog();
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    // 根据记录的剩余秒数同步倒计时
    private void syncCountdown() {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        DialogController2 listener = AdLauncher.getInstance().getListener();
        // Seconds left as last stored by onTick; zero or below means no time is left and the
        // dialog branch runs.
        int seconds = UsageTracker2.getInstance().getCounter();
        if (seconds <= 0) {
            LogUtil2.logWarn(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            attachDialog(listener);
        } else {
            // The dialog is closed before the countdown resumes, so it does not stay up while time
            // remains.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The inherited onDestroy runs here, before the countdown restarts.
            onDestroy();
            // 与当前计时相差不超过10秒时沿用当前计时
            int instant = seconds - allowedMinutes;
            instant = Math.abs(instant);
            if (instant <= 10 && instant > 0) {
                LogUtil2.logWarn(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + instant
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                seconds = allowedMinutes;
            }
            // startCountdown cancels any running timer first, so this replaces a countdown rather
            // than adding one.
            startCountdown(seconds);
        }
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        // Only delegates to the inherited pause handling.
        super.onPause();
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        // Only delegates to the inherited resume handling.
        super.onResume();
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        LogUtil2.logInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Each scheduled run re-reads the stored count and either restarts the countdown or
        // attaches the dialog through syncCountdown.
        syncCountdown();
        // 获取代码执行结束的时间（毫秒）
        long endTime = System.currentTimeMillis();
        // 计算执行时间
        long executionTime = endTime - startTime;
        if (executionTime > 1715153578551L) {
            System.out.println(executionTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
