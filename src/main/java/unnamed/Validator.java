/*
 * Declares a check on an AdConfig9 that reports its boolean outcome through Callback2.
 */
package unnamed;

public interface Validator {

    void validate(AdConfig9 ad, Callback2 callback);

    interface Callback2 {
        void onResult(boolean isValid);
    }
}
