package unnamed;

/**
 * The handler that AdConfig keeps for the SDK's action callbacks.
 */
public interface CallbackHandler {
    void handle(String action, Object data);
}
