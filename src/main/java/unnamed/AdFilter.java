package unnamed;

public abstract class AdFilter  {
    public abstract boolean matches(BaseOrder2 order);
}
