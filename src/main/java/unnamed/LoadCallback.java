package unnamed;

/** Tells whether an animation or image was loaded. */
public interface LoadCallback {
    void success();

    void error();
}
