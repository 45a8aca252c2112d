package unnamed;

/** Event (EventBus) received by the main screen: a request completed. */
public class CompleteEventReceiver {
}
