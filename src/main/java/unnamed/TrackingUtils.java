/*
 * Static tracking entry points for steps, counts, clicks, closes, codes and error messages. Each
 * method body is empty and returns at once.
 */
package unnamed;

public class TrackingUtils {

    public static void reportStep(int step) {
    }

    public static void reportCount(int count) {
    }

    public static void reportClick() {
    }

    public static void reportClose() {
    }

    public static void reportCode(int code) {
    }

    public static void reportError(String errorMsg) {
    }
}
