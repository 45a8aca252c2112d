package unnamed;

/**
 * What a chain tells the controllers that observe it (AdManager2 → AdLoadController5.update): an action
 * name and, for a price, its value.
 */
public class ChainUpdate {
    public final String name;
    public double weight;
    /** The chain that sends the update. */
    public AdManager2 listener;

    public ChainUpdate(String name) {
        this.name = name;
    }
}
