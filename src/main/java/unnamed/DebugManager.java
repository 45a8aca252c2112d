/*
 * Holds a process-wide list of DebugModel entries behind a lazily created singleton. getInstance
 * builds the one instance under a class lock. add and clear change the shared list and return the
 * manager, so calls can be chained. getModels hands out the list field itself, so callers see and
 * can change the same list that add and clear act on. The list is a plain ArrayList with no
 * locking, so concurrent adds, clears and reads need outside coordination.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugManager {
    /**
     * Created once with the manager and never replaced; clear empties it in place.
     */
    private List<DebugModel> models = new ArrayList<>();
    /**
     * Marked volatile so that a thread seeing a non-null instance outside the lock also sees a
     * fully constructed object, which the unlocked first check in getInstance relies on.
     */
    private volatile static DebugManager instance;

    private DebugManager(Context context) {}

    public static DebugManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
            // The first check skips the lock on every call after the instance exists.
            if (instance == null) {
                try {
                    synchronized (DebugManager.class) {
                        // The second check inside the lock stops two threads that both passed the
                        // first check from creating two instances. Only the winning caller's
                        // context reaches the constructor.
                        if (instance == null) {
                            instance = new DebugManager(context);
                        }
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    // Anything thrown while locking or constructing is rethrown unchanged, so
                    // instance stays null and a later call tries again.
                    throw e;
                }
            }
            DebugManager result = instance;

                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return result;
	}

    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));

    }

    public DebugManager add(DebugModel model) {
        long currentTimeMillis = System.currentTimeMillis();
        models.add(model);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return this;
    }

    public DebugModel getModel(long debugId) {
        long currentTimeMillis = System.currentTimeMillis();

                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return null;
    }

    public void remove(DebugModel model) {
        long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));

    }

    public DebugManager clear() {
        long currentTimeMillis = System.currentTimeMillis();
        models.clear();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return this;
    }

    public List<DebugModel> getModels() {
        long currentTimeMillis = System.currentTimeMillis();
        // The live list is returned, not a copy.
        List<DebugModel> temp = models;

                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715153579652L)
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return temp;
    }
}
