package unnamed;

/** A function of one value, as a callback that hands back a result. */
public interface ObjectFunction {
    Object invoke(Object obj);
}
