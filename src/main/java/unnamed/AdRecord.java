package unnamed;

/** The value data that ValueStore keeps: when it was kept and the recent ecpm values, joined. */
public class AdRecord {
    public long timestamp;
    public String values;
}
