package unnamed;

/**
 * The real-time load modes that PriceBiddingLoader names its log by and checks a loader's price against: a primary
 * mode, bidding under a price threshold, a secondary mode and bidding under a maximum price. Nothing in the app
 * switches a mode on, so each mode is off and no threshold or maximum price is given.
 */
public class AdSettings {

    public static boolean isPrimaryEnabled() {
        return false;
    }

    public static boolean isPriceBidding() {
        return false;
    }

    public static boolean isSecondaryEnabled() {
        return false;
    }

    public static boolean isMaxPriceBidding() {
        return false;
    }

    public static Double getPriceThreshold() {
        return null;
    }

    public static Double getMaxPrice() {
        return null;
    }
}
