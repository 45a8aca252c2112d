/*
 * Combines the ad event and refresh listener contracts into one type, with no members of its own.
 */
package unnamed;

public interface AdCache2 extends AdEventListener, RefreshListener { }
