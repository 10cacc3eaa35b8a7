package app.cardpayment.dcbp;

/**
 * The engine's logger. The six formatted methods are what an implementation supplies; the short
 * forms below pass on to them.
 */
public interface Logger2 {

    String TAG = "HCE";

    void error(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(Throwable error);

    void error(Throwable error, String message, Object... args);

    default void log(String message) {
        debug(message);
    }

    default void log(Throwable error) {
        error(error);
    }

    default void exception(Throwable error, String message) {
        error(error, message);
    }

    static String text(String message, Object... args) {
        return args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
