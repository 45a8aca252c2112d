/*
 * Empty marker interface; implementers take on no methods or contract.
 */
package unnamed;

public interface AuthListenerBase {
}
