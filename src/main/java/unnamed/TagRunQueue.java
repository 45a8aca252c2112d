/*
 * Holds runnables back while any tag is active, unless the runnable's own tag is among the active
 * ones, and runs the held runnables in order once the last tag is removed. Tag changes and
 * deferred runs all go through MainThreadPoster.runOrPost. Separately, it keeps a boolean state
 * backed by a SessionTimer and notifies registered listeners each time setState is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TagRunQueue {

    /**
     * Runnables waiting for the tag list to empty, in submission order.
     */
    private final List<Runnable> deferredRunnables = new CopyOnWriteArrayList<>();
    /**
     * Tags without duplicates; addTagInternal ignores null and repeats, so one removeTag call
     * clears a tag however often it was added.
     */
    private final List<String> activeTags = new CopyOnWriteArrayList<>();

    private final List<BooleanCallback2<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final SessionTimer state = new SessionTimer();

    private void addTagInternal(String str) {
        if (str != null && !activeTags.contains(str)) {
            activeTags.add(str);
        }
    }

    public static TagRunQueue getInstance() {
        return TagRunQueue.Holder.get();
    }

    /**
     * Runs at once when no tag is active or its own tag is active; with active tags "a" and "b", a
     * runnable tagged "a" runs now and one tagged "c" waits.
     */
    private void deferRun(String str, Runnable runnable) {
        if (!activeTags.isEmpty() && !activeTags.contains(str)) {
            StringUtils.getStringFromBytes(new byte[] {}, new byte[] {});
            String message =
                StringUtils.getStringFromBytes(new byte[] {}, new byte[] {}) + str;
            deferredRunnables.add(runnable);
        } else {
            runnable.run();
        }
    }

    private void removeTagInternal(String str) {
        activeTags.remove(str);
        // Only removing the last tag releases deferred runnables; each runs in order, then the
        // list is cleared.
        if (activeTags.isEmpty()) {
            Iterator<Runnable> it = deferredRunnables.iterator();
            while (it.hasNext()) {
                Runnable runnable = it.next();
                StringUtils.getStringFromBytes(new byte[] {}, new byte[] {});
                StringUtils.getStringFromBytes(new byte[] {}, new byte[] {});
                runnable.run();
            }
            deferredRunnables.clear();
        }
    }

    public void removeTag(final String str) {
        MainThreadPoster.runOrPost(new Runnable() {
            public void run() {
                removeTagInternal(str);
            }
        }, false);
    }

    /**
     * Every listener is notified with the new value, even when it equals the old one.
     */
    public void setState(boolean z) {
        state.resetPending = z;
        if (z) {
            state.start();
        } else {
            state.reset();
        }
        for (BooleanCallback2<Boolean> accept : listeners) {
            accept.accept(z);
        }
    }

    public void addTag(final String str) {
        MainThreadPoster.runOrPost(new Runnable() {
            public void run() {
                addTagInternal(str);
            }
        }, false);
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice per setState.
     */
    public void addListener(BooleanCallback2<Boolean> booleanCallback2) {
        if (booleanCallback2 != null) {
            listeners.add(booleanCallback2);
        }
    }

    /**
     * Calls resetIfExpired on the timer before reading the resetPending flag that setState last
     * wrote.
     */
    public boolean isEnabled() {
        state.resetIfExpired();
        return state.resetPending;
    }

    public void removeListener(BooleanCallback2<Boolean> booleanCallback2) {
        if (booleanCallback2 != null) {
            listeners.remove(booleanCallback2);
        }
    }

    public void runWhenTagged(final String str, final Runnable runnable) {
        MainThreadPoster.runOrPost(new Runnable() {
            public void run() {
                deferRun(str, runnable);
            }
        }, false);
    }

    private TagRunQueue() {
    }

    public static class Holder {

        private static final TagRunQueue INSTANCE = new TagRunQueue();

        private Holder() {
        }

        public static TagRunQueue get() {
            return INSTANCE;
        }
    }
}
