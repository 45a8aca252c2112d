/*
 * Static logging front that forwards warn, error, debug, verbose and info calls to a single shared
 * Printer set through setPrinter. Until a printer is set, or after null is set, every call is
 * silently dropped. Each method copies the field into a local before the null check, so the check
 * and the call use the same reference even if setPrinter runs in between.
 */
package unnamed;

public class Logger2 {
    /**
     * One printer for the whole process; null means logging is off.
     */
    private static Printer printer;
    public static void warn(String tag, String message, Object... args){
        Printer logger = printer;
        if (logger != null){
            logger.warn(tag, message, args);
        }
    }
    public static void error(String tag, Throwable err, String message, Object... args){
        Printer logger = printer;
        if (logger != null){
            logger.error(tag, err, message, args);
        }
    }
    public static void debug(String tag,String message,Object... args){
        Printer logger = printer;
        if (logger != null){
            logger.debug(tag, message, args);
        }
    }
    public static void verbose(String tag,String message,Object... args){
        Printer logger = printer;
        if (logger != null){
            logger.verbose(tag, message, args);
        }
    }
    public static void info(String tag,String message,Object... args){
        Printer logger = printer;
        if (logger != null){
            logger.info(tag, message, args);
        }
    }
    /**
     * Tag, message and args are passed through unformatted, so any formatting of args into the
     * message is up to the implementation.
     */
    public interface Printer {
        public void warn(String tag, String message, Object... args);
        public void error(String tag, Throwable err, String message, Object... args);
        public void debug(String tag,String message,Object... args);
        public void verbose(String tag,String message,Object... args);
        public void info(String tag,String message,Object... args);
    }
    /**
     * 设置打印器
     * @param printer 打印器实现
     */
    public static void setPrinter(Printer printer){
        // Replaces any earlier printer for all later calls; passing null turns logging off.
        Logger2.printer = printer;
    }
}
