/*
 * Runs a Runnable on a Handler, first after a start delay and then repeatedly at a fixed interval,
 * and records in a PreferenceStore whether the first run has ever happened. start() stores the
 * task and timings and calls postStart(), which posts MSG_START before the first run is recorded
 * and MSG_RESUME after; TimerHandler turns either into delayed MSG_TICK messages that run the task
 * and reschedule themselves. The active flag lets postStart post only once until stop() removes
 * pending ticks and re-arms it. The handler binds to the constructing thread's Looper, so the
 * object must be built on a Looper thread, and the task runs there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 定时任务类 - 用来定期执行某个任务
 * 就像闹钟一样，可以设置：
 * - 第一次什么时候执行
 * - 之后每隔多久执行一次
 * - 执行什么任务
 * 
 * 使用方法：
 * 1. 创建一个任务对象
 * 2. 调用 start() 开始执行
 * 3. 需要停止时调用 stop()
 */
public class PeriodicTask {
    // 用Handler来处理定时任务
    private Handler handler = new TimerHandler();
    // 定时任务执行的内容
    private Runnable task;
    /**
     * The four message codes share one handler; stop() removes only MSG_TICK messages.
     */
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;
    private long interval;
    private long delay;
    /**
     * Declared before ranOnce so the store exists when ranOnce's initializer reads it; swapping
     * the two declarations would make that read hit a null store.
     */
    private PreferenceStore store = new PreferenceStore(AppBootstrap2.getApp(),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    private boolean ranOnce = store.getBooleanOrDefault(
            StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    /**
     * True means postStart may post; postStart sets it false and stop sets it back to true, so
     * repeated start calls without stop only overwrite the task and timings.
     */
    private boolean active = true;

    /**
     * 内部Handler类，用来处理定时消息
     */
    public class TimerHandler extends Handler {

        private TimerHandler() {}

        @Override
        public void handleMessage(Message msg) {
            final long curMillis = System.currentTimeMillis();
            switch (msg.what) {
                // Replaces any pending tick with one a full interval from now.
                case MSG_RESET:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(PeriodicTask.this));
                    break;
                case MSG_START:
                    // 首次执行的消息在arg1中带上延迟时间作为标记
                    Message initial = Message.obtain();
                    initial.what = MSG_TICK;
                    // arg1 marks this tick as the first one; the delay is cast to int and compared
                    // back against the long delay in MSG_TICK. Example: delay 5000 gives arg1
                    // 5000, which matches and triggers executeTask.
                    initial.arg1 = (int) getDelay(PeriodicTask.this);
                    sendMessageDelayed(initial, getDelay(PeriodicTask.this));
                    break;
                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(PeriodicTask.this));
                    break;
                case MSG_TICK:
                    getTask(PeriodicTask.this).run();
                    // Later ticks are empty messages with arg1 0, so they match only when delay is
                    // 0, in which case every tick calls executeTask. The task runs before
                    // rescheduling, so an exception from it means the next tick is never posted.
                    if (msg.arg1 == getDelay(PeriodicTask.this)) {
                        executeTask(PeriodicTask.this);
                    }
                    sendEmptyMessageDelayed(MSG_TICK, getInterval(PeriodicTask.this));
                    break;
            }
            final long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153578579L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sets the in-memory flag and persists it, so later instances read true and postStart sends
     * MSG_RESUME, which skips the start delay and waits a full interval instead.
     */
    private void runOnce() {
        final long curMillis = System.currentTimeMillis();
        ranOnce = true;
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let TimerHandler read the fields when each message arrives, so values
     * changed by a later start() apply to ticks scheduled after that.
     */
    public static long getDelay(PeriodicTask task) {
        final long curMillis = System.currentTimeMillis();
        long value = task.delay;
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static void executeTask(PeriodicTask task) {
        final long curMillis = System.currentTimeMillis();
        task.runOnce();
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getInterval(PeriodicTask task) {
        final long curMillis = System.currentTimeMillis();
        long value = task.interval;
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static Runnable getTask(PeriodicTask task) {
        final long curMillis = System.currentTimeMillis();
        Runnable value = task.task;
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Post定时任务
     * @param task  要执行的任务
     * @param initialDelay  第一次执行的延迟时间（毫秒）
     * @param period  之后每次执行的间隔时间（毫秒）
     */
    public void start(Runnable task, long initialDelay, long period) {
        final long curMillis = System.currentTimeMillis();
        this.task = task;
        this.delay = initialDelay;
        this.interval = period;
        // Task and timings are set before posting, because the handler reads them through the
        // static accessors when its messages arrive.
        this.postStart();
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postStart() {
        final long curMillis = System.currentTimeMillis();
        if (this.active) {
            if (!this.ranOnce) {
                this.handler.sendEmptyMessage(MSG_START);
            } else {
                this.handler.sendEmptyMessage(MSG_RESUME);
            }
        }

        // Logs and clears active even when nothing was posted.
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.active = false;
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 停止定时任务
     * 暂停后可以通过 postStart() 重新开始
     */
    public void stop() {
        final long curMillis = System.currentTimeMillis();
        // Removes only queued ticks; a MSG_START or MSG_RESUME still queued will schedule a new
        // tick afterwards.
        this.handler.removeMessages(MSG_TICK);
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.active = true;
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 立即执行一次任务
     * 用于在两次定时之间需要立即执行的情况
     */
    public void runNow() {
        // Runs the task directly on the calling thread and schedules nothing; because stop leaves
        // active true, a later postStart resumes ticking, through MSG_RESUME once the first run is
        // recorded.
        final long curMillis = System.currentTimeMillis();
        // 1. 先停止正在进行的定时任务
        this.stop();
        
        // 2. 立即执行一次任务
        this.task.run();
        
        // 3. 如果是第一次运行，记录下来
        if (!this.ranOnce) {
            // The first run is recorded here because a direct run never passes the arg1 check in
            // MSG_TICK.
            this.runOnce();
        }
        final long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153578579L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
