package unnamed;

/** The wrapper a reward-video loader puts around the callback it is handed. */
public class RewardCallbackWrapper extends CallbackWrapper {
    public final CallbackWrapper inner;

    public RewardCallbackWrapper(CallbackWrapper inner) {
        this.inner = inner;
    }
}
