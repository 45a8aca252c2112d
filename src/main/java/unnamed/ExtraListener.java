package unnamed;

/** Hears the extra info that the main business service gives out (getExtraInfo). */
public interface ExtraListener {
    void onExtra(String extra);
}
