/*
 * Splits a span in milliseconds into whole days, hours, minutes and seconds, joined by strings
 * from StringDecoder2. Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
 */
package unnamed;

import java.util.Date;

public class TimeDiffFormatter {

    private TimeDiffFormatter() {
    }

    public static String formatBetween(Date start, Date end) {
        // end minus start; an end earlier than start gives negative parts.
        return formatMillis(end.getTime() - start.getTime());
    }

    public static String formatMillis(long millis) {
        long days = (millis) / DAY;
        long hours = (millis % DAY) / HOUR;
        long minutes = (millis % HOUR) / MINUTE;
        // Leftover milliseconds below one second are dropped.
        long seconds = (millis % MINUTE) / SECOND;
        return days + StringDecoder2.decode(new byte[] {
                
        }, new byte[] {
                
        }) + hours + StringDecoder2.decode(new byte[] {
                
        }, new byte[] {
                
        }) + minutes + StringDecoder2.decode(new byte[] {
                
        }, new byte[] {
                
        }) + seconds + StringDecoder2.decode(new byte[] {
                
        }, new byte[] {
                
        });
    }

    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    /**
     * The 24L literal makes the product a long.
     */
    private static final long DAY = 24L * HOUR;
}
