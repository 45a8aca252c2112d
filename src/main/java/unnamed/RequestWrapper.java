package unnamed;

/** Event (EventBus) received by the main screen: a request is to be made from the main screen. */
public class RequestWrapper {
}
