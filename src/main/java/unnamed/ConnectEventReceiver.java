package unnamed;

/** Event (EventBus) received by the main screen: the connection to the server is back. */
public class ConnectEventReceiver {
}
