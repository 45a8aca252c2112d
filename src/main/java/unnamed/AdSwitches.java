/*
 * Two public static boolean switches, both false until something sets them.
 */
package unnamed;

public class AdSwitches {
    public static boolean logEnabled;
    public static boolean adsEnabled;
}
