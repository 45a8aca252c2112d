package unnamed;

/**
 * What a caller asks an ad component for: the position, where and how to show it, and its listener.
 */
public class AdRequestBuilder2 {
}
