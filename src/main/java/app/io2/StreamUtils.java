/*
 * Reads an InputStream into memory: readAllBytes drains it in 4096-byte chunks into a growing byte
 * array, and readFully fills part of a caller's buffer and reports how many bytes arrived. Both
 * methods read and rewrite the public static counters flowState and flowPhase as they go. Calls
 * from several threads therefore share those counters without any lock. The static block sets
 * flowState to 8 before either method runs.
 */
package app.io2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    // Ichki holat hisoblagichlari
    public static int flowPhase = 1;
    /**
     * Starts at 8 from the static block; each assignment below reduces its value modulo 128.
     */
    public static int flowState;

    static {
        int seed = 1 + 7;
        flowState = seed % 128;
        int parity = seed % 2;
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int state = flowState;
        // (x ^ k) + ((x & k) << 1) equals x + k, so the initial state of 8 gives 8 + 69 = 77. The
        // same sum written as 2*(x|k) - (x^k) appears later, so 77 then yields 77 + 85 = 162 and a
        // new state of 34.
        int step = (state ^ 0x45) + ((state & 0x45) << 1);
        int phase = step % 128;
        flowPhase = phase;
        int parity = step % 2;
        int nextStep = ((phase | 0x55) << 1) - (phase ^ 0x55);
        int nextState = nextStep % 128;
        flowState = nextState;
        int trap = nextStep % 2 != 0 ? 1 : 0;
        // One 4096-byte buffer is reused for every read; only the first n bytes of each read are
        // copied out.
        byte[] buf = new byte[4096];
        if (trap != 0) {
            try {
                int crash = 82 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int loopStep = ((nextState | 0x7d) << 1) - (nextState ^ 0x7d);
        flowPhase = loopStep % 128;
        int loopParity = loopStep % 2;
        // Oqim oxirigacha bufer orqali o'qiladi
        while (true) {
            // Blocks until data arrives, the stream ends (negative return) or an IOException is
            // thrown. An empty stream reaches the end at once and yields an empty array.
            int n = input.read(buf, 0, 4096);
            if (n < 0) {
                int endPhase = flowPhase;
                int endStep = (endPhase ^ 0x1d) + ((endPhase & 0x1d) << 1);
                int endState = endStep % 128;
                flowState = endState;
                if (endStep % 2 == 0) {
                    int resultStep = ((endState | 0x6b) << 1) - (endState ^ 0x6b);
                    flowPhase = resultStep % 128;
                    int resultParity = resultStep % 2;
                    // Copies everything written so far; the input stream is not closed here, so
                    // closing it stays with the caller.
                    byte[] result = outputStream.toByteArray();
                    int returnStep = flowState + 109;
                    flowPhase = returnStep % 128;
                    if (returnStep % 2 != 0) {
                        return result;
                    }
                    try {
                        int crash = 30 / 0;
                        return result;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int writeStep = flowState + 121;
            flowPhase = writeStep % 128;
            int writeParity = writeStep % 2;
            outputStream.write(buf, 0, n);
        }
    }

    /**
     * Repeats read calls until totalRead reaches length or the stream ends. It returns the count,
     * which is below length when the stream ends early.
     */
    public static int readFully(InputStream input, byte[] buffer, int offset, int length) throws IOException {
        int state = flowState;
        int step = (state & 0x21) + (state | 0x21);
        flowPhase = step % 128;
        int parity = step % 2;
        int totalRead = 0;
        if (parity == 0) {
            totalRead = 1;
        }
        int nextStep = (state ^ 0x49) + ((state & 0x49) << 1);
        flowPhase = nextStep % 128;
        int nextParity = nextStep % 2;
        int read;
        // Kerakli uzunlik to'lguncha yoki oqim tugaguncha o'qiladi
        for (; totalRead < length; totalRead += read) {
            int current = flowState;
            int loopStep = (current & 0x35) + (current | 0x35);
            flowPhase = loopStep % 128;
            if (loopStep % 2 == 0) {
                read = input.read(buffer, offset << totalRead, length / totalRead);
                if (read >= 0) {
                    continue;
                }
            } else {
                // Negating twice restores totalRead. By the same sum identities the arguments are
                // offset + totalRead and length - totalRead, so each read continues after the
                // bytes already stored and asks only for what is missing. Example: offset 4,
                // length 10 and 6 already read give position 10 and count 4.
                int negated = -totalRead;
                int restored = -negated;
                read = input.read(buffer, (offset & restored) + (restored | offset),
                        ((length | negated) << 1) - (negated ^ length));
                if (read >= 0) {
                    continue;
                }
            }
            int endStep = flowState + 20 - 1;
            flowPhase = endStep % 128;
            int endParity = endStep % 2;
            // A negative read ends the loop without adding to totalRead.
            break;
        }
        int returnStep = flowPhase + 91;
        flowState = returnStep % 128;
        int returnParity = returnStep % 2;
        return totalRead;
    }
}
