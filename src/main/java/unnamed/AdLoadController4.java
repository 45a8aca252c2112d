package unnamed;

/**
 * The per-position load and show controller that AdManager wraps.
 */
public class AdLoadController4 {
}
