package unnamed;

/** A payment's result (code, message), posted on the EventBus by WxPayHelper.postPayEvent. */
public class PayEvent {
    public int code;
    public String message;
}
