/*
 * Extends LoaderListener with one accessor that returns the config as an AdEventListener3.
 */
package unnamed;

public interface ConfigSource extends LoaderListener {
    AdEventListener3 getConfig();
}
