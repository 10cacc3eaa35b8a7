/*
 * Loads the stored card list on whatever thread calls run, then posts the outcome to the listener
 * through the CallbackExecutor, so the listener is called from that executor's task and not
 * directly from run. On success the list goes to onSuccess. Any Exception raised in the try block
 * instead becomes a GatewayErrorInfo with UNEXPECTED_INTERNAL_ERROR, which goes to onError. Both
 * paths call CvmSession.reset and log and report before notifying. Each static decode helper
 * builds log and report text in the static fields of ChecksumState, LevelState or BlockState, and
 * holds that class's lock for the whole pass so concurrent callers cannot overwrite each other's
 * loop state.
 */
package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardListFetchListener;

import callback.CallbackExecutor;
import cipher.BlockState;
import app.cipher2.ChecksumState;
import app.cipher2.LevelState;
import app.codec2.Logger2;
import reporting.Reporter;

import java.util.ArrayList;

/**
 * Fetches the card list and delivers it, or an error, to the listener on the callback executor.
 */
public final class CardListFetcher implements Runnable {

    /**
     * These static counters are rewritten only by the success task, and % 128 keeps each within
     * 0..127.
     */
    public static int counter;
    public static int counterSeed = 1;
    /**
     * Lookup table for decodeTable, indexed by an input byte plus offset, so it must cover every
     * such index.
     */
    private static final char[] table = {};
    /**
     * Round keys for decodeBlocks, which reads entries 0 through 17, so the array needs at least
     * 18 values.
     */
    private static final int[] blockKey = {};

    public final CardListFetchListener listener;

    public CardListFetcher(CardListFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {

        try {
            // An Exception from here or from the reset and logging below goes to the catch branch
            // and does not escape run.
            ArrayList cards = CardListStore.getCards();
            CvmSession.reset();

            Logger2.log("", decodeShifted("", 33, 58, 281).intern());

            // The task captures cards, so the listener receives the list only when the executor
            // runs this task, which may be after run has returned.
            CallbackExecutor.getInstance().post(new Runnable() {
                @Override
                public final void run() {
                    // Example: counterSeed 1 gives counter (1 + 99) % 128 = 100, and afterwards
                    // counterSeed = (100 + 73) % 128 = 45.
                    counter = (counterSeed + 99) % 128;

                    Logger2.logPair(decodeTable(127, "").intern(), decodeTable(127, "").intern());

                    Reporter.report(decodeTable(127, "").intern(), decodeTable(127, "").intern());

                    listener.onSuccess(cards);
                    counterSeed = (counter + 73) % 128;
                }
            });
        } catch (Exception error) {

            CvmSession.reset();
            Logger2.logError("", decodeShifted("", 6, 11, 285).intern());

            // The exception's message is passed along as it is, which may be null; errorInfo is
            // final so the posted task can capture it.
            final GatewayErrorInfo errorInfo = new GatewayErrorInfo(MGErrorCode.UNEXPECTED_INTERNAL_ERROR, error.getMessage());
            CvmSession.reset();
            Logger2.logError("", decodeShifted("", 30, 56, 280).intern());

            CallbackExecutor.getInstance().post(new Runnable() {
                @Override
                public final void run() {

                    Logger2.logPair(decodeBlocks(21, new int[]{}).intern(), decodeBlocks(7, new int[]{}).intern());

                    Reporter.report(decodeBlocks(4, new int[]{}).intern(), decodeBlocks(13, new int[]{}).intern());

                    listener.onError(errorInfo);
                }
            });
        }
    }

    // Shifts each char, rotates the buffer by seed1 and returns it reversed.
    public static String decodeShifted(String input, int seed1, int seed2, int seed3) {
        // seed2 sets the output length; input must hold at least seed2 chars, and any chars beyond
        // that are ignored.
        char[] inputChars = input.toCharArray();

        synchronized (ChecksumState.lock) {
            char[] shifted = new char[seed2];
            ChecksumState.checksumA = 0;
            while (ChecksumState.checksumA < seed2) {
                ChecksumState.checksumB = inputChars[ChecksumState.checksumA];
                // Each char moves by seed3 − 186, with char wraparound; for example, seed3 286
                // adds 100.
                shifted[ChecksumState.checksumA] = (char) (ChecksumState.checksumB + seed3);
                shifted[ChecksumState.checksumA] -= 186;

                ChecksumState.checksumA++;
            }

            // Rotates left by seed1, which must not exceed seed2: with seed2 5 and seed1 2,
            // "abcde" becomes "cdeab".
            if (seed1 > 0) {
                ChecksumState.checksumC = seed1;
                char[] rotated = new char[seed2];
                System.arraycopy(shifted, 0, rotated, 0, seed2);
                System.arraycopy(rotated, 0, shifted, seed2 - ChecksumState.checksumC, ChecksumState.checksumC);
                System.arraycopy(rotated, ChecksumState.checksumC, shifted, 0, seed2 - ChecksumState.checksumC);
            }

            // Continuing the example, reversal turns "cdeab" into "baedc".
            char[] reversed = new char[seed2];
            ChecksumState.checksumA = 0;
            while (ChecksumState.checksumA < seed2) {
                reversed[ChecksumState.checksumA] = shifted[(seed2 - ChecksumState.checksumA) - 1];

                ChecksumState.checksumA++;
            }

            return new String(reversed);
        }
    }

    // Maps the input bytes, read backwards, through the lookup table.
    private static String decodeTable(int offset, String input) {
        try {
            // Each byte is a signed value used as an index after adding offset, so offset must
            // move every byte, negative ones included, into table's range.
            byte[] data = input.getBytes("");

            synchronized (LevelState.lock) {
                char[] source = table;
                LevelState.levelB = data.length;
                char[] result = new char[LevelState.levelB];
                LevelState.levelA = 0;
                while (LevelState.levelA < LevelState.levelB) {
                    // Data is read from its last byte back to its first, so the first output char
                    // comes from the final byte; 107 is then subtracted from the looked-up char.
                    result[LevelState.levelA] = (char) (source[data[LevelState.levelB - LevelState.levelA - 1] + offset] - 107);

                    LevelState.levelA++;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Throws the original throwable unwrapped, whether checked or not; the
            // RuntimeException return type only lets this line be written as a throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel network keyed by blockKey.
    private static String decodeBlocks(int length, int[] data) {
        synchronized (BlockState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so data must have an even length or reading
            // data[index + 1] goes out of bounds.
            char[] result = new char[data.length << 1];
            // Working on a clone keeps swapKeyOrder's changes off the shared blockKey array.
            int[] key = (int[]) blockKey.clone();
            BlockState.index = 0;
            while (BlockState.index < data.length) {
                int first = data[BlockState.index];
                block[0] = (char) (first >> 16);
                block[1] = (char) first;
                int second = data[BlockState.index + 1];
                block[2] = (char) (second >> 16);
                block[3] = (char) second;
                // Joining the 16-bit halves back together makes left equal first and right equal
                // second.
                BlockState.left = (block[0] << 16) + block[1];
                BlockState.right = (block[2] << 16) + block[3];
                BlockState.swapKeyOrder(key);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a key word into left, passes it through roundFunction into
                    // right, then swaps the halves.
                    BlockState.right = BlockState.roundFunction(BlockState.left ^= key[round]) ^ BlockState.right;
                    int swap = BlockState.left;
                    BlockState.left = BlockState.right;
                    BlockState.right = swap;
                }
                // Undoes the last round's swap, then XORs the halves with key[16] and key[17].
                int swap = BlockState.left;
                BlockState.left = BlockState.right;
                BlockState.right = swap ^ key[16];
                BlockState.left ^= key[17];
                block[0] = (char) (BlockState.left >>> 16);
                block[1] = (char) BlockState.left;
                block[2] = (char) (BlockState.right >>> 16);
                block[3] = (char) BlockState.right;
                BlockState.swapKeyOrder(key);
                int position = BlockState.index << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
                BlockState.index += 2;
            }
            // Only the first length chars are kept; for example, two ints make four chars and
            // length 3 returns three of them, so length must not exceed data.length * 2.
            return new String(result, 0, length);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
