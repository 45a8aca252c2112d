package unnamed;

/** A callback handed one value (a result, a flag) when it is ready. */
public interface BooleanCallback<T> {
    void accept(T t);
}
