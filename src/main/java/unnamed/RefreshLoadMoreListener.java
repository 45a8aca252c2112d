/*
 * Joins ResultCallback8 and ResultListener2 in one type, adding no methods.
 */
package unnamed;

public interface RefreshLoadMoreListener extends ResultCallback8, ResultListener2 {
}
