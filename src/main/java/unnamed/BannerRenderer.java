/*
 * Declares no members; it is RefreshComponent under another type name.
 */
package unnamed;

public interface BannerRenderer extends RefreshComponent {
}
