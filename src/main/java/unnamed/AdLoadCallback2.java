package unnamed;

/** The callback that a banner's state listener (setCallback) and a load listener (onLoaded) are handed; no caller calls a member of it. */
public interface AdLoadCallback2 {
}
