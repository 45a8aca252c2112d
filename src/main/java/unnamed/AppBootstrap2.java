package unnamed;

/**
 * The SDK facade: the application, the SDK config and the device and session ids that the
 * other classes read.
 */
public class AppBootstrap2 {
}
