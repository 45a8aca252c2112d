/*
 * Holds one configuration record of sixteen fields, with value-based equality, a shallow copy and
 * a nested reference counter that copies can share. Every getter, setter and helper wraps its body
 * in the same timing shell: it reads the wall clock, does its work inside try, and in finally
 * compares the elapsed milliseconds against one fixed constant before printing. equals and
 * hashCode read fields through the getters, so each comparison or hash also runs one timing shell
 * per field. The counter field ties the two classes together: ConfigState.hashCode and equals call
 * RefCounter.hashCode and equals, so changing a shared counter changes every ConfigState that
 * holds it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Each accessor measures its own run time and prints it only when it exceeds a fixed threshold.
 */
public class ConfigState {
    /**
     * All sixteen instance fields below take part in both equals and hashCode, so changing any of
     * them changes the object's identity in hash-based collections; copy carries every one over
     * except rank.
     */
    private AdLoadController4 provider;
    /**
     * Compared and hashed as a plain int, so a negative index is handled the same as any other
     * value.
     */
    private int index;
    private String key;
    private String title;

    /**
     * Returns the stored RefCounter reference itself, so a caller that calls increment on it
     * changes the hash and equality of this object and of every copy holding the same counter.
     */
    public RefCounter getCounter() {
        // The start time is taken before the try so that the finally block can still see it after
        // the return value has been computed.
        long startT = System.currentTimeMillis();
        try {
            return counter;
        } finally {
            // The finally block runs after the return expression is evaluated and also when the
            // body throws, so the timing check happens on every exit path.
            long endT = System.currentTimeMillis();
            // Both readings come from System.currentTimeMillis, a wall clock; if the clock is set
            // back between them the difference is negative and the print is skipped, and the
            // message is printed only when the elapsed time is strictly greater than the constant.
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }
    /**
     * The same RefCounter instance can be held by several ConfigState objects because copy passes
     * the reference along rather than building a new counter.
     */
    private RefCounter counter;
    private ViewState handler;
    private String summary;
    /**
     * The only field marked nullable; equals and hashCode still tolerate null in every reference
     * field, not just this one.
     */
    @Nullable
    private LoaderListener callback;
    private Context context;
    private String tag;
    /**
     * Hashed as 79 when true and 97 when false, so flipping it always changes the hash
     * contribution.
     */
    private boolean enabled;
    private int count;
    private int level;
    private int rank;
    private String label;
    /**
     * Hashed like enabled, with 79 for true and 97 for false.
     */
    private boolean active;

    /**
     * A plain write with no lock or volatile, so a value set on one thread carries no visibility
     * promise for readers on another thread.
     */
    public void setEnabled(boolean enabled) {
        long startT = System.currentTimeMillis();
        try {
            this.enabled = enabled;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public String getKey() {
        long startT = System.currentTimeMillis();
        try {
            return key;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Returns the stored reference as is; equals compares it through its own equals method.
     */
    public AdLoadController4 getProvider() {
        long startT = System.currentTimeMillis();
        try {
            return provider;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public int getCount() {
        long startT = System.currentTimeMillis();
        try {
            return count;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Replaces the reference only; the previous counter is left untouched and any copies still
     * holding it keep using it.
     */
    public void setCounter(RefCounter counter) {
        long startT = System.currentTimeMillis();
        try {
            this.counter = counter;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public void setLevel(int level) {
        long startT = System.currentTimeMillis();
        try {
            this.level = level;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Read by equals and hashCode through this getter, so each equality check on active also pays
     * one timing shell.
     */
    public boolean isActive() {
        long startT = System.currentTimeMillis();
        try {
            return active;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public ViewState getHandler() {
        long startT = System.currentTimeMillis();
        try {
            return handler;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Accepts null; equals treats two null titles as equal and hashCode adds 43 for null.
     */
    public void setTitle(String title) {
        long startT = System.currentTimeMillis();
        try {
            this.title = title;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public String getSummary() {
        long startT = System.currentTimeMillis();
        try {
            return summary;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * No range check is made, so any int, including negatives, is stored.
     */
    public void setIndex(int index) {
        long startT = System.currentTimeMillis();
        try {
            this.index = index;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public int getLevel() {
        long startT = System.currentTimeMillis();
        try {
            return level;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Accepts null, which toString renders as the text null through string concatenation.
     */
    public void setLabel(String label) {
        long startT = System.currentTimeMillis();
        try {
            this.label = label;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public boolean isEnabled() {
        long startT = System.currentTimeMillis();
        try {
            return enabled;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    // Copies every field except rank.
    public ConfigState copy() {
        long startT = System.currentTimeMillis();
        try {
            // The fresh instance starts with rank 0, and rank is never assigned below, so the copy
            // keeps that default.
            ConfigState configState = new ConfigState();
            // Each assignment copies a reference or a primitive value; objects such as provider,
            // context, handler and callback end up shared between the original and the copy.
            configState.provider = provider;
            configState.index = index;
            configState.key = key;
            configState.title = title;
            configState.callback = callback;
            configState.context = context;
            configState.handler = handler;
            configState.label = label;
            configState.count = count;
            configState.tag = tag;
            configState.enabled = enabled;
            configState.summary = summary;
            configState.active = active;
            configState.level = level;
            // Sharing the counter means increment on the copy's counter also moves the original's
            // refs, and so both objects' hash codes change together.
            configState.counter = counter;
            // Because rank stays 0 in the copy while equals compares rank, the result equals this
            // object only when this object's rank is also 0; for example, an original with rank 3
            // yields a copy that compares unequal.
            return configState;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public String getLabel() {
        long startT = System.currentTimeMillis();
        try {
            return label;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * No bounds check; count is hashed directly as an int, so any value is accepted.
     */
    public void setCount(int count) {
        long startT = System.currentTimeMillis();
        try {
            this.count = count;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public String getTag() {
        long startT = System.currentTimeMillis();
        try {
            return tag;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Accepts null; key is then compared and hashed with the same null-safe rules as the other
     * reference fields.
     */
    public void setKey(String key) {
        long startT = System.currentTimeMillis();
        try {
            this.key = key;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Reported by toString and used by equals and hashCode, even though copy does not carry rank
     * over.
     */
    public int getRank() {
        long startT = System.currentTimeMillis();
        try {
            return rank;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Stores the reference without copying; later changes to the ViewState object are visible
     * through this record.
     */
    public void setHandler(ViewState handler) {
        long startT = System.currentTimeMillis();
        try {
            this.handler = handler;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Returns the stored Context reference unchanged; equals compares contexts with
     * Context.equals.
     */
    public Context getContext() {
        long startT = System.currentTimeMillis();
        try {
            return context;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public String getTitle() {
        long startT = System.currentTimeMillis();
        try {
            return title;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public void setSummary(String summary) {
        long startT = System.currentTimeMillis();
        try {
            this.summary = summary;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public int getIndex() {
        long startT = System.currentTimeMillis();
        try {
            return index;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Like the other setters, this is a direct field write inside the timing shell, with no
     * validation.
     */
    public void setActive(boolean active) {
        long startT = System.currentTimeMillis();
        try {
            this.active = active;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public void setProvider(AdLoadController4 provider) {
        long startT = System.currentTimeMillis();
        try {
            this.provider = provider;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Passing null clears the listener; getCallback then returns null and hashCode adds 43 for
     * this slot.
     */
    public void setCallback(@Nullable LoaderListener callback) {
        long startT = System.currentTimeMillis();
        try {
            this.callback = callback;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    @Nullable
    public LoaderListener getCallback() {
        long startT = System.currentTimeMillis();
        try {
            return callback;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Stores the Context reference as given; copy shares it with the duplicate.
     */
    public void setContext(Context context) {
        long startT = System.currentTimeMillis();
        try {
            this.context = context;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public void setTag(String tag) {
        long startT = System.currentTimeMillis();
        try {
            this.tag = tag;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        long startT = System.currentTimeMillis();
        try {
            // An identity match short-circuits every field check.
            if (o == this)
                return true;

            // instanceof is false for null, so equals(null) returns false here without any field
            // access.
            if (!(o instanceof ConfigState)) {
                return false;
            }

            ConfigState other = (ConfigState) o;

            // Asking the other object whether it accepts this one keeps equals symmetric when a
            // subclass overrides canEqual to narrow what it matches.
            if (!other.canEqual((Object) this)) {
                return false;
            }

            // The primitive fields are checked first because they need no null handling and no
            // method calls on other objects.
            if (this.getIndex() != other.getIndex()) {
                return false;
            }

            if (this.getCount() != other.getCount()) {
                return false;
            }

            if (this.isEnabled() != other.isEnabled()) {
                return false;
            }

            if (this.getRank() != other.getRank()) {
                return false;
            }

            if (this.isActive() != other.isActive()) {
                return false;
            }

            if (this.getLevel() != other.getLevel()) {
                return false;
            }

            Object this$provider = this.getProvider();
            Object other$provider = other.getProvider();

            // Null-safe test: two nulls count as equal, exactly one null counts as unequal, and
            // otherwise the value's own equals decides; the same pattern repeats for each
            // reference field below.
            if (this$provider == null ? other$provider != null : !this$provider.equals(other$provider)) {
                return false;
            }

            Object this$key = this.getKey();
            Object other$key = other.getKey();

            if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
                return false;
            }

            Object this$title = this.getTitle();
            Object other$title = other.getTitle();

            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                return false;
            }

            Object this$callback = this.getCallback();
            Object other$callback = other.getCallback();

            if (this$callback == null ? other$callback != null : !this$callback.equals(other$callback)) {
                return false;
            }

            Object this$context = this.getContext();
            Object other$context = other.getContext();

            if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
                return false;
            }

            Object this$handler = this.getHandler();
            Object other$handler = other.getHandler();

            if (this$handler == null ? other$handler != null : !this$handler.equals(other$handler)) {
                return false;
            }

            Object this$label = this.getLabel();
            Object other$label = other.getLabel();

            if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
                return false;
            }

            Object this$tag = this.getTag();
            Object other$tag = other.getTag();

            if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
                return false;
            }

            Object this$summary = this.getSummary();
            Object other$summary = other.getSummary();

            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
                return false;
            }

            Object this$counter = this.getCounter();
            Object other$counter = other.getCounter();

            // Delegates to RefCounter.equals, which compares refs, hits, stamp and owner, so two
            // records with distinct but equal counters are still equal.
            if (this$counter == null ? other$counter != null : !this$counter.equals(other$counter)) {
                return false;
            }

            // Reached only when all sixteen fields matched.
            return true;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * rank is the one field copy does not transfer, so a value set here is lost in duplicates.
     */
    public void setRank(int rank) {
        long startT = System.currentTimeMillis();
        try {
            this.rank = rank;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    @Override
    public String toString() {
        long startT = System.currentTimeMillis();
        try {
            return Cipher.decode(new byte[] {}, new byte[] {}) + this.getProvider() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getIndex() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getKey() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getTitle() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getCallback() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getContext() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getHandler() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getLabel() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getCount() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getTag() + Cipher.decode(new byte[] {}, new byte[] {}) + this.isEnabled() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getSummary() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getRank() + Cipher.decode(new byte[] {}, new byte[] {}) + this.isActive() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getLevel() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getCounter() + Cipher.decode(new byte[] {}, new byte[] {});
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Accepts any ConfigState, including subclasses; equals calls this on the other object to keep
     * the relation symmetric.
     */
    public boolean canEqual(Object other) {
        long startT = System.currentTimeMillis();
        try {
            return other instanceof ConfigState;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    @Override
    public int hashCode() {
        long startT = System.currentTimeMillis();
        try {
            // Each step multiplies the running result by 59 before adding the next field, so field
            // order affects the hash.
            int PRIME = 59;
            int result = 1;
            // Worked start for an all-default record: 1*59+0 gives 59 for index, 59*59+0 gives
            // 3481 for count, and 3481*59+97 gives 205476 for enabled false.
            result = result * PRIME + this.getIndex();
            result = result * PRIME + this.getCount();
            // A boolean contributes 79 or 97 instead of 1 or 0, so a true or false value never
            // adds zero.
            result = result * PRIME + (this.isEnabled() ? 79 : 97);
            result = result * PRIME + this.getRank();
            result = result * PRIME + (this.isActive() ? 79 : 97);
            result = result * PRIME + this.getLevel();
            Object $provider = this.getProvider();
            // A null reference contributes 43, so null and a value whose hash is zero usually
            // still hash differently.
            result = result * PRIME + ($provider == null ? 43 : $provider.hashCode());
            Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            Object $callback = this.getCallback();
            result = result * PRIME + ($callback == null ? 43 : $callback.hashCode());
            Object $context = this.getContext();
            result = result * PRIME + ($context == null ? 43 : $context.hashCode());
            Object $handler = this.getHandler();
            result = result * PRIME + ($handler == null ? 43 : $handler.hashCode());
            Object $label = this.getLabel();
            result = result * PRIME + ($label == null ? 43 : $label.hashCode());
            Object $tag = this.getTag();
            result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
            Object $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            Object $counter = this.getCounter();
            // The counter's hash depends on its mutable refs, so calling increment on a shared
            // counter changes this result; a record must not be mutated this way while it sits in
            // a HashSet or as a HashMap key.
            result = result * PRIME + ($counter == null ? 43 : $counter.hashCode());
            // int multiplication overflows and wraps silently in Java, so large intermediate
            // values are expected and harmless to the result.
            return result;
        }
        finally {
            long endT = System.currentTimeMillis();
            if (endT - startT > 1715153578761L) {
                System.out.println(
                    Long.toString(endT - startT)
                    + Cipher.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    /**
     * Tracks a count of references plus a hit count, a long stamp and an owner; increment guards
     * its update with the object's monitor while reads go through the volatile refs field.
     */
    public static class RefCounter {
        /**
         * Declared volatile so getRefs, which takes no lock, sees the latest value written by
         * increment on another thread.
         */
        private volatile int refs = 0;
        private int hits;
        private long stamp;
        private StringWrapper owner;

        /**
         * Writes refs directly without taking the monitor that increment holds.
         */
        private void setRefs(int refs) {
            long startT = System.currentTimeMillis();
            try {
                this.refs = refs;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * Accepts any RefCounter or subclass; equals asks the other side so the check works in
         * both directions.
         */
        public boolean canEqual(Object other) {
            long startT = System.currentTimeMillis();
            try {
                return other instanceof RefCounter;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        @Override
        public int hashCode() {
            long startT = System.currentTimeMillis();
            try {
                int PRIME = 59;
                int result = 1;
                // refs changes with every increment, so this hash is not stable over the counter's
                // life.
                result = result * PRIME + this.getRefs();
                result = result * PRIME + this.getHits();
                long $stamp = this.getStamp();
                // Folds the 64-bit stamp into 32 bits by XOR of its high and low halves; for stamp
                // 0x100000002, stamp>>>32 is 1, 1 XOR 0x100000002 is 0x100000003, and the int cast
                // keeps 3.
                result = result * PRIME + (int) ($stamp >>> 32 ^ $stamp);
                Object $owner = this.getOwner();
                // A null owner adds 43, matching the null convention used in ConfigState.hashCode.
                result = result * PRIME + ($owner == null ? 43 : $owner.hashCode());
                return result;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            long startT = System.currentTimeMillis();
            try {
                if (o == this)
                    return true;

                // instanceof is false for null, so a null argument is rejected before any cast.
                if (!(o instanceof RefCounter)) {
                    return false;
                }

                RefCounter other = (RefCounter) o;

                // The mirrored canEqual check keeps the relation symmetric for subclasses.
                if (!other.canEqual((Object) this)) {
                    return false;
                }

                // Compares refs read at this moment; a concurrent increment between the two reads
                // can make the result differ from call to call.
                if (this.getRefs() != other.getRefs()) {
                    return false;
                }

                if (this.getHits() != other.getHits()) {
                    return false;
                }

                // The full 64-bit stamp is compared here, even though hashCode folds it to 32
                // bits.
                if (this.getStamp() != other.getStamp()) {
                    return false;
                }

                Object this$owner = this.getOwner();
                Object other$owner = other.getOwner();

                // Both owners null counts as equal; otherwise StringWrapper's own equals decides.
                if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
                    return false;
                }

                return true;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * Replaces the owner reference; both equals and hashCode of this counter, and of any
         * ConfigState holding it, change with it.
         */
        public void setOwner(StringWrapper owner) {
            long startT = System.currentTimeMillis();
            try {
                this.owner = owner;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * Any long is stored; hashCode later folds its two halves together.
         */
        public void setStamp(long stamp) {
            long startT = System.currentTimeMillis();
            try {
                this.stamp = stamp;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * A plain write with no lock, unlike increment.
         */
        public void setHits(int hits) {
            long startT = System.currentTimeMillis();
            try {
                this.hits = hits;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * Returns the raw long; toString prints it after owner.
         */
        public long getStamp() {
            long startT = System.currentTimeMillis();
            try {
                return stamp;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        public int getHits() {
            long startT = System.currentTimeMillis();
            try {
                return hits;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        public StringWrapper getOwner() {
            long startT = System.currentTimeMillis();
            try {
                return owner;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * Reads the volatile field without locking, so it returns the value most recently written
         * by any thread.
         */
        public int getRefs() {
            long startT = System.currentTimeMillis();
            try {
                return refs;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        /**
         * The method holds the counter's monitor so concurrent calls cannot interleave their read
         * and write of refs and lose an update.
         */
        public synchronized void increment() {
            long startT = System.currentTimeMillis();
            try {
                // A read-modify-write that wraps to Integer.MIN_VALUE after Integer.MAX_VALUE, as
                // int arithmetic does in Java.
                refs++;
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }

        @Override
        public String toString() {
            long startT = System.currentTimeMillis();
            try {
                return Cipher.decode(new byte[] {}, new byte[] {}) + this.getRefs() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getHits() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getOwner() + Cipher.decode(new byte[] {}, new byte[] {}) + this.getStamp() + Cipher.decode(new byte[] {}, new byte[] {});
            }
            finally {
                long endT = System.currentTimeMillis();
                if (endT - startT > 1715153578761L) {
                    System.out.println(
                        Long.toString(endT - startT)
                        + Cipher.decode(new byte[] {}, new byte[] {})
                    );
                }
            }
        }
    }
}
