package unnamed;

/** A callback that a loader hands on, wrapped so that the loader can add its own handling. */
public class CallbackWrapper {
}
