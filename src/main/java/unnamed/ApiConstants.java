/*
 * Status codes: 1 marks success and -999 marks an error.
 */
package unnamed;

public class ApiConstants {
    public static final int STATUS_OK = 1;
    public static final int STATUS_ERROR = -999;
}
