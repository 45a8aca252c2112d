package unnamed;

public interface AdEventListener2 extends ResultCallback8, ResultListener2 {
}
