/*
 * Keeps a cursor that starts before the first character. Each nextToken call scans from just past
 * the cursor and collects characters into a reused buffer until it meets a delimiter outside
 * quotes and not escaped. It then leaves the cursor on that delimiter, or on the source length at
 * the end. Quote and escape state reset for each token, and both methods advance the static
 * counters shared by all instances.
 */
package text.scan;

/**
 * Splits a string at a delimiter character. A delimiter inside double quotes
 * or right after a backslash does not split; quotes and backslashes are kept.
 */
public final class DelimitedScanner {

    // Shared counters, advanced on every call; their parity decides the branches taken below.
    public static int lastHigh = 0;

    public static int lastLow = 1;

    public final String source;
    public final char delimiter;
    /**
     * Holds -1 before any token. After each call it holds the index of the delimiter that ended
     * the last token, or the source length once the input is used up.
     */
    public int position;
    public final StringBuffer buffer = new StringBuffer();

    public DelimitedScanner(String source, char delimiter) {
        this.source = source;
        this.position = -1;
        this.delimiter = delimiter;
    }

    public final String nextToken() {
        int counter = lastLow + 40 - 1;
        lastHigh = counter % 128;
        if (counter % 2 != 0) {
            source.length();
            throw null;
        }
        if (position == source.length()) {
            counter = ((lastLow | 75) << 1) - (lastLow ^ 75);
            lastHigh = counter % 128;
            if (counter % 2 == 0) {
                return null;
            }
            throw null;
        }
        // Example with delimiter ',' and source a,"b,c",d: the tokens are a, then "b,c" with its
        // quotes kept, then d, which leaves position at 9.
        int position = this.position + 1;
        buffer.setLength(0);
        lastHigh = (lastLow + 64 - 1) % 128;
        boolean inQuotes = false;
        boolean isEscaped = false;
        while (position != source.length()) {
            lastLow = (lastHigh + 109) % 128;
            char currentChar = source.charAt(position);
            if (currentChar == '\"') {
                if (!isEscaped) {
                    if (inQuotes) {
                        lastHigh = ((lastLow & 107) + (lastLow | 107)) % 128;
                        inQuotes = false;
                    } else {
                        lastLow = (lastHigh + 48 - 1) % 128;
                        inQuotes = true;
                    }
                    lastLow = (lastHigh + 27) % 128;
                }
                buffer.append(currentChar);
                isEscaped = false;
            } else if (!isEscaped) {
                counter = lastLow + 23;
                lastHigh = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                if (inQuotes) {
                    buffer.append(currentChar);
                    // Inside quotes a backslash escapes only the next character, so a quote right
                    // after it does not close the quoted part.
                    isEscaped = currentChar == '\\';
                } else {
                    if (currentChar != '\\') {
                        if (currentChar == delimiter) {
                            this.position = position;
                            return buffer.toString();
                        }
                        buffer.append(currentChar);
                    } else {
                        buffer.append(currentChar);
                        isEscaped = true;
                    }
                }
            } else {
                buffer.append(currentChar);
                isEscaped = false;
            }
            position = position + 1;
            lastLow = (lastHigh + 66 - 1) % 128;
        }
        // After a trailing delimiter, as in a, the scan starts at the length, the loop never runs,
        // and an empty token is returned.
        this.position = position;
        return buffer.toString();
    }

    public final boolean hasNext() {
        lastLow = (lastHigh + 26 - 1) % 128;
        boolean result = false;
        // Returns false once the cursor sits at the source length. Otherwise the result comes from
        // the parity of lastHigh + 11.
        if (position == source.length()) {
            lastLow = (lastHigh + 89) % 128;
        } else {
            int counter = lastHigh + 11;
            lastLow = counter % 128;
            if (counter % 2 == 0) {
                result = true;
            }
            result ^= true;
        }
        return result;
    }
}
