/*
 * Delivers a result or an error message to a ResultCallback10 by posting the call to the main
 * thread through MainThreadRunner, so code on any thread can report back; a null callback is
 * skipped without posting anything.
 */
package unnamed;

public class CallbackDispatcher {
    public static <T> void dispatchSuccess(final ResultCallback10<T> callback, final T result) {
        if (callback != null) {
            MainThreadRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    /**
     * Takes the raw ResultCallback10 type, so a failure can go to a callback of any result type.
     */
    public static void dispatchFailure(final ResultCallback10 callback, final String message) {
        if (callback != null) {
            MainThreadRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message);
                }
            });
        }
    }

}
