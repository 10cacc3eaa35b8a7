/*
 * Small helpers for building log text. They cover a fixed lookup from states 1 to 7 to numbers,
 * writing four strings in order to a StringSink, and elapsed-time and boolean messages built in a
 * StringBuilder.
 */
package app.trace;

import androidx.annotation.NonNull;

import com.huawei.secure.android.common.ssl.util.e_2;

import sink.StringSink;

public final class LogUtil {

    /**
     * Example: codeOf(3) returns 364, while values outside 1..7 reach the throw below.
     */
    public static int codeOf(int visitState) {
        switch (visitState) {
            case 1:
                return 0;
            case 2:
                return 40;
            case 3:
                return 364;
            case 4:
                return 746;
            case 5:
                return 747;
            case 6:
                return 748;
            case 7:
                return 749;
        }
        // Any other value fails with a NullPointerException.
        throw null;
    }

    public static void addAllStrings(StringSink buffer, String value, String value2, String service, String kod) {
        buffer.write(value);
        buffer.write(value2);
        buffer.write(service);
        buffer.write(kod);
    }

    public static void logElapsed(long startTime, StringBuilder builder, String text, String text2) {
        // Elapsed milliseconds are appended after whatever the builder already holds, then text.
        // The full builder contents go to e_2.a together with text2.
        long elapsed = System.currentTimeMillis() - startTime;
        builder.append(elapsed);
        builder.append(text);
        e_2.a(text2, builder.toString());
    }

    /**
     * A Boolean appends as true or false before ch. The whole builder is returned, not just the
     * added part.
     */
    public static String appendAndGet(StringBuilder sb, @NonNull Boolean vw, char ch) {
        sb.append(vw).append(ch);
        return sb.toString();
    }
}
