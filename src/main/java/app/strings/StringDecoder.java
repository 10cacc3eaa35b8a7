package app.strings;

/**
 * Shared loop state of the string decoding in app.telvelin; callers hold lock (or messageId) while
 * they use the fields.
 */
public final class StringDecoder {
    public static final Object lock = new Object();
    public static final Object messageId = lock;
    public static int key = 0;
    public static int index = 0;
    public static int position = 0;
    public static char current = '\u0000';
    public static char previous = '\u0000';
}
