/*
 * Static helpers for a loan flow: they map step numbers 1 to 12 and capture-session states 1 to 5
 * to fixed names, combine a double's hash, join text with Formattable values, and copy chars
 * decoded from a string's bytes.
 */
package app.ui.flow;

import java.util.Formattable;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

import app.callbacks.ResultStatus;

public final class FlowStrings {
    /**
     * Returns the values of the twelve loan steps.
     */
    public static int[] values() {
        return ResultStatus.range(12);
    }

    public static String getStepName(final int step) {
        switch (step) {
            case 1:
                return "addCard";
            case 2:
                return "myid";
            case 3:
                return "get_scoring";
            case 4:
                return "loan_form";
            case 5:
                return "manage_loan";
            case 6:
                return "error_loan";
            case 7:
                return "in_progress";
            case 8:
                return "check_sms";
            case 9:
                return "wait_scoring";
            case 10:
                return "loan_confirm";
            case 11:
                return "error_scoring";
            case 12:
                return "error";
            default:
                // Throwing null raises NullPointerException, so any step outside 1 to 12 fails
                // there.
                throw null;
        }
    }

    public static int hashCombine(final double placeholder, int seed, int multiplier) {
        // Adds seed to the double's hash before multiplying. For example, with a hash of h, seed 1
        // and multiplier 31, the result is (h + 1) * 31, wrapping on int overflow.
        return (Double.hashCode(placeholder) + seed) * multiplier;
    }

    public static String concatValues(
            final String placeholder1,
            final Formattable value1,
            final String placeholder2,
            final Formattable value2) {
        return new StringBuilder(placeholder1)
                .append(value1)
                .append(placeholder2)
                .append(value2)
                .toString();
    }

    public static void getCharsInCharset(
            final String source,
            final String charsetName,
            final char[] setName,
            final int i,
            final int logTag
    ) {
        try {
            // Encodes source with the named charset, then reads each pair of bytes as one char in
            // big-endian order. For example, "AB" in UTF-16BE gives the bytes 00 41 00 42, which
            // read back as 'A' and 'B'.
            CharBuffer charBuffer = ByteBuffer.wrap(source.getBytes(charsetName)).asCharBuffer();
            // Copies logTag chars into setName starting at index i. This throws
            // BufferUnderflowException if fewer chars are available and IndexOutOfBoundsException
            // if the range does not fit the array.
            charBuffer.get(setName, i, logTag);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    public static String getSessionStateName(final int state) {
        switch (state) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "SESSION_INITIALIZED";
            case 3:
                return "ON_CAPTURE_SESSION_STARTED";
            case 4:
                return "ON_CAPTURE_SESSION_ENDED";
            case 5:
                return "CLOSED";
            default:
                // Unknown states give the four-letter text "null", not a null reference.
                return "null";
        }
    }

    // Throws the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and cannot fail, so checked exceptions leave without
        // being declared. The caller's throw statement exists only so the compiler sees the method
        // end.
        throw (T) thrown;
    }
}
