/*
 * Wraps a BooleanCallback so that its delegate gets a fixed parameter after a delay on the main
 * thread, unless accept is called first. The constructor posts the timed task straight away. Both
 * the timed run and a direct accept cancel the posted task and pass the value to the delegate.
 * Only the timed path also runs onFinished, so that runnable has to be set before the delay ends
 * to have any effect.
 */
package unnamed;

/**
 * 一个延迟回调类，允许在主线程上延迟执行回调。
 */
public class DelayedCallback<T> implements BooleanCallback<T>  {

    private final BooleanCallback<T> delegate;
    private final Runnable task;
    private Runnable onFinished;

    /**
     * 构造函数，初始化延迟回调。
     *
     * @param delegate 实际的回调实现
     * @param delayMillis 延迟的时间（毫秒）
     * @param param 需要传递给回调的参数
     */
    public DelayedCallback(BooleanCallback<T> delegate, int delayMillis, T param) {
        this.delegate = delegate;
        // The task captures param now, so the timed run always delivers this value, not any value
        // a later accept receives.
        task = () -> DelayedCallback.this.runDelegate(param);
        // The timer starts in the constructor itself; there is no separate start call.
        MainThreadRunner.postToMainThreadDelayed(task, delayMillis);
    }

    /**
     * 运行实际回调。
     *
     * @param param 传递给回调的参数
     */
    private void runDelegate(T param) {
        long startTime = System.currentTimeMillis();
        // Goes through accept so the same cancel step and null-delegate check apply to the timed
        // run.
        accept(param);
        // onFinished is copied into a local so that the null check and the run use one value; it
        // runs only on this timed path, never after a direct accept.
        Runnable onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.run();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2
                    .decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 设置完成后的回调。
     *
     * @param onFinished 完成后的运行任务
     */
    public void setOnFinished(Runnable onFinished) {
        long startTime = System.currentTimeMillis();
        this.onFinished = onFinished;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2
                    .decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 取消延迟任务并把参数交给实际回调。
     *
     * @param t 需要处理的参数
     */
    @Override
    public void accept(T t) {
        long startTime = System.currentTimeMillis();
        // Cancelling first stops the pending timed delivery, so an early direct call replaces it;
        // repeated direct calls each still reach the delegate.
        MainThreadRunner.cancelMainThreadTask(task);
        BooleanCallback<T> delegate = this.delegate;
        // A null delegate is tolerated, and the value is dropped.
        if (delegate != null) {
            delegate.accept(t);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2
                    .decode(new byte[] {}, new byte[] {}));
        }
    }
}
