package unnamed;

/** What a ComponentFactory makes for a context and its request's entries. */
public interface Client {
}
