// Stand-in for the Sigmob (WindAd) ad SDK (WindAdError).
package com.sigmob.windad;

public class WindAdError {
    public static final WindAdError NOT_STARTED = new WindAdError(600100, "sdk not started");
    public static final WindAdError NO_PLACEMENT = new WindAdError(600101, "no placement id");
    public static final WindAdError NOT_READY = new WindAdError(600102, "ad not ready");

    private final int code;
    private final String message;

    public WindAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
