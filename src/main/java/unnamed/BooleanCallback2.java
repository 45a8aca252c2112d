package unnamed;

/** BooleanCallback under the name the ad preloader and TagRunQueue use. */
public interface BooleanCallback2<T> extends BooleanCallback<T> {
}
