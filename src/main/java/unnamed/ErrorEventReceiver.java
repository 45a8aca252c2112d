package unnamed;

/** Event (EventBus) received by the main screen: a request failed. */
public class ErrorEventReceiver {
}
