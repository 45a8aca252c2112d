/*
 * An empty class with no fields or methods, so it carries no state or behaviour.
 */
package unnamed;

public class EmptyAdSlot {}
