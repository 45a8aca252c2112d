/*
 * Holds mutable per-view state: a factory listener, a container, a position, six boolean flags, a
 * title, a description, a dimensions array and a JSON payload, all through plain accessors that do
 * no validation. The payload is the only field with logic: markFlagged creates it when absent and
 * adds a true entry, mergePayload either adopts the given object or passes both objects to
 * StatsReporter.copyAll, and clearPayload drops it. No accessor synchronizes and no field is
 * volatile, so an instance shared between threads gets no visibility guarantees from this class.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State holder. Every accessor carries a timing check that only prints a
 * decoded message when the elapsed time exceeds a fixed threshold.
 */
public class ViewState {
    private AdViewFactory listener;
    private ViewGroup container;
    private int position;
    /**
     * loaded, cached and pinned are set to false explicitly; enabled, checked and visible get the
     * same Java default, position starts at 0 and every reference field starts null.
     */
    private boolean loaded = false;
    private boolean enabled;
    private String title;
    /**
     * setDimensions keeps the caller's array itself and getDimensions returns that same array, so
     * an element change made through either reference is seen through the other.
     */
    private int[] dimensions;
    private String description;
    /**
     * May be null until markFlagged or mergePayload runs, and null again after clearPayload;
     * getPayload returns this live object, so a caller's edits change the stored state.
     */
    private JSONObject payload;
    private boolean checked;
    private boolean cached = false;
    private boolean visible;
    private boolean pinned = false;

    public boolean isLoaded() {
        // Every accessor brackets its single field access with two wall-clock readings in
        // milliseconds and prints only when the difference is larger than the shared constant. The
        // value is captured before the check, so what is returned never depends on whether the
        // print happens.
        long start = System.currentTimeMillis();
        boolean result = loaded;
        long elapsed = System.currentTimeMillis() - start;
        // The same literal is repeated in every accessor; changing it in one method leaves the
        // others unchanged.
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDescription(String value) {
        long start = System.currentTimeMillis();
        // Stores the reference as given; null is accepted and later returned unchanged by
        // getDescription.
        description = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearPayload() {
        long start = System.currentTimeMillis();
        // Afterwards getPayload returns null until markFlagged or mergePayload sets a payload
        // again.
        payload = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain write; isChecked reads it back with no other effect on the object.
     */
    public void setChecked(boolean value) {
        long start = System.currentTimeMillis();
        checked = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChecked() {
        long start = System.currentTimeMillis();
        boolean result = checked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTitle(String value) {
        long start = System.currentTimeMillis();
        // Accepts null, which getTitle then returns as is.
        title = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ViewGroup getContainer() {
        long start = System.currentTimeMillis();
        // Returns the stored reference, which is null until setContainer has run.
        ViewGroup viewGroup = container;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    public int[] getDimensions() {
        long start = System.currentTimeMillis();
        int[] result = dimensions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void markFlagged() {
        long start = System.currentTimeMillis();
        // Creates the payload on demand, so flagging works on a fresh instance or one whose
        // payload was cleared.
        if (payload == null) {
            payload = new JSONObject();
        }
        try {
            // The key comes from StringDecoder.decode; JSONObject.put replaces any value already
            // under that key, so calling markFlagged again leaves one entry set to true.
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdViewFactory factory) {
        long start = System.currentTimeMillis();
        // Replaces any earlier factory; null is stored as given and getListener then returns null.
        listener = factory;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean result = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setVisible(boolean value) {
        long start = System.currentTimeMillis();
        visible = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPosition(int value) {
        long start = System.currentTimeMillis();
        position = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPinned(boolean value) {
        long start = System.currentTimeMillis();
        pinned = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void mergePayload(JSONObject other) {
        long start = System.currentTimeMillis();
        // Reads the field into a local once, so the null check and the merge work on the same
        // object.
        JSONObject current = payload;
        if (current == null) {
            // With no payload yet, the argument itself becomes the payload, so later markFlagged
            // writes land in the caller's object; if other is null here, payload stays null.
            payload = other;
        } else {
            // Otherwise the existing object is kept and both objects are passed to
            // StatsReporter.copyAll, so a reference returned earlier by getPayload still points at
            // the stored payload.
            StatsReporter.copyAll(other, current);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCached(boolean value) {
        long start = System.currentTimeMillis();
        cached = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        // Returns the live payload or null, never a copy.
        JSONObject result = payload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setContainer(ViewGroup viewGroup) {
        long start = System.currentTimeMillis();
        // Stores the view group reference; this class does not add views to it or remove views
        // from it.
        container = viewGroup;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdViewFactory getListener() {
        long start = System.currentTimeMillis();
        AdViewFactory factory = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    public int getPosition() {
        long start = System.currentTimeMillis();
        // Returns whatever setPosition last stored, 0 before any call; no range is enforced, so
        // negative values pass through.
        int result = position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEnabled(boolean value) {
        long start = System.currentTimeMillis();
        enabled = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPinned() {
        long start = System.currentTimeMillis();
        boolean result = pinned;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setDimensions(int[] values) {
        long start = System.currentTimeMillis();
        // Keeps the reference, not a copy; null is stored and returned as is.
        dimensions = values;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isCached() {
        long start = System.currentTimeMillis();
        // False until setCached(true) runs, because of the initializer on the field.
        boolean result = cached;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLoaded(boolean value) {
        long start = System.currentTimeMillis();
        // Plain write of the flag; isLoaded reads it back with no other effect on the object.
        loaded = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578802L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
