/*
 * Wraps the outcome of a cardholder verification as a generic result value, a success flag and an
 * error message, all fixed at construction and read through the CHVerificationResult getters. The
 * constructor and each getter first build tag and message strings with the two static decoders and
 * pass them to Logger2.debug and Reporter.report, and only then touch the fields. decodeCipher and
 * decodeBlocks each hold the lock of CounterState or TableCipher while they use that class's
 * static fields as working variables. The static counter and index fields are stepped modulo 128
 * by the getters, and their parity selects the branch taken in getResult and isSuccessful.
 */
package app.payment3;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.cipher2.TableCipher;
import app.codec2.Logger2;
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationResult;
import reporting.Reporter;

/**
 * T is fixed by the caller; the constructor casts its Object argument to T unchecked, so a wrong
 * type only fails with a ClassCastException where a caller stores getResult in a concrete type.
 */
public final class CardholderVerificationResult<T> implements CHVerificationResult {
    /**
     * Shared by every instance; the getters reassign counter and index as (the other field + a
     * constant) % 128, so once written each stays within 0..127.
     */
    public static int counter;
    public static int index = 1;
    /**
     * decodeBlocks clones this per call and reads entries 0 through 17 for every block.
     */
    public static final int[] decodeKeys = {};

    public final T result;
    public final boolean successful;
    public final String errorMessage;

    public CardholderVerificationResult(boolean successful, String errorMessage, Object result) {
        super();

        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The ternary reduces the packed position to its sign, -1, 0 or 1, so offset is 19, 20 or
        // 21 and sets how many decoded characters decodeBlocks returns.
        int offset = 20 + (packedGroup < 0 ? -1 : (packedGroup == 0 ? 0 : 1));
        String incomingName = decodeBlocks(offset, new int[]{}).intern();

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long elapsed = SystemClock.elapsedRealtime();
        // The key-timeout sign moves the counter key by -1, 0 or +1, and the clock sign makes the
        // starting character 2, 1 or 0.
        String className = decodeCipher(
                "",
                (keyTimeout < 0 ? -1 : (keyTimeout == 0 ? 0 : 1)) - 1343638215,
                (char) (1 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1))),
                ""
        ).intern();

        // Logging and reporting come before the field assignments, so an exception from either
        // call leaves no object constructed.
        Logger2.debug(incomingName, className);

        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The nanosecond clock's sign gives listOffset 6, 5 or 4.
        int listOffset = 5 - (realtimeNanos < 0 ? -1 : (realtimeNanos == 0 ? 0 : 1));

        String listName = decodeBlocks(listOffset, new int[]{}).intern();
        String listClassName = decodeCipher(
                "",
                (android.os.Process.myPid() >> 22) + 827687994,
                (char) (-1 - MotionEvent.axisFromString("")),
                ""
        ).intern();

        Reporter.report(listName, listClassName);

        // Assignment to fields
        this.result = (T) result;
        this.successful = successful;
        this.errorMessage = errorMessage;
    }

    // Decodes with a keystream seeded from the given character and counter key.
    public static String decodeCipher(String result, int counterKey, char contentKey, String cipherText) {
        // result supplies the characters to transform and fixes the output length; cipherText and
        // iv seed two four-slot key states read at indices 0 through 3.
        char[] substitutionKeys = cipherText.toCharArray();
        char[] iv = "".toCharArray();
        char[] cipherBuffer = result.toCharArray();

        // CounterState.counter is the loop index, so the lock stops another call of this method
        // from resetting it mid-loop.
        synchronized (CounterState.lock) {
            char[] mixedKeys = substitutionKeys.clone();
            char[] variables = iv.clone();

            mixedKeys[0] = (char) (contentKey ^ mixedKeys[0]);
            // contentKey only alters the first key slot; counterKey is cut to its low 16 bits by
            // the char cast before it is added to slot 2.
            variables[2] += (char) counterKey;

            char[] outputData = new char[cipherBuffer.length];
            CounterState.counter = 0;

            while (CounterState.counter < outputData.length) {
                int idx2 = (CounterState.counter + 2) % 4;
                int idx3 = (CounterState.counter + 3) % 4;

                int keyIndex = CounterState.counter % 4;

                // The product fits in int: 65535 * 32718 + 65535 is 2144239665, below
                // Integer.MAX_VALUE, and % 65535 leaves 0..65534. Example: slot value 3 and
                // variables[idx2] 5 give 98159 % 65535 = 32624.
                int mixed = mixedKeys[keyIndex] * 32718;
                mixed = (mixed + variables[idx2]) % 65535;

                // This must read mixedKeys[idx3] before the next statement overwrites it with
                // mixed; keyIndex and idx3 never coincide because they differ by 3 modulo 4.
                variables[idx3] = (char) (((mixedKeys[idx3]) * 32718 + (variables[idx2])) % 65535);
                mixedKeys[idx3] = (char) mixed;

                long temp = mixed ^ cipherBuffer[CounterState.counter];
                long keystreamValue = 0xd882b08c91366a8aL ^ 0;
                temp ^= keystreamValue ^ 0L;

                // Only the low 16 bits of the long constant reach the output through the char
                // cast; the XORs with 0 change nothing.
                char encryptedChar = (char) (int) temp;
                outputData[CounterState.counter] = encryptedChar;

                CounterState.counter += 1;
            }

            return new String(outputData);
        }
    }

    // Decodes pairs of ints as 64-bit blocks through 16 rounds and two final key words.
    public static String decodeBlocks(int encryptedLength, int[] keys) {
        synchronized (TableCipher.lock) {
            char[] inputBlock = new char[4];
            // Each int yields two chars, so keys needs an even length and encryptedLength may be
            // at most keys.length * 2, or the final String constructor throws.
            char[] result = new char[keys.length << 1];

            int[] roundKeys = decodeKeys.clone();
            TableCipher.tableA = 0;

            while (TableCipher.tableA < keys.length) {
                int temp = keys[TableCipher.tableA];

                inputBlock[0] = (char) (temp >> 16);
                inputBlock[1] = (char) (temp & 0xFFFF);

                temp = keys[TableCipher.tableA + 1];

                inputBlock[2] = (char) (temp >> 16);
                inputBlock[3] = (char) (temp & 0xFFFF);

                // Joining the two 16-bit halves rebuilds the original ints, so tableB equals
                // keys[tableA] and tableC equals keys[tableA + 1].
                TableCipher.tableB = (inputBlock[0] << 16) + inputBlock[1];

                TableCipher.tableC = (inputBlock[2] << 16) + inputBlock[3];

                TableCipher.reverseArray(roundKeys);

                // Each of the sixteen rounds XORs a round key into the left half, mixes
                // TableCipher.substitute of it into the right half, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    TableCipher.tableB ^= roundKeys[round];

                    TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;

                    temp = TableCipher.tableB;

                    TableCipher.tableB = TableCipher.tableC;

                    TableCipher.tableC = temp;
                }

                // Undoing the last swap and XORing in roundKeys[16] and roundKeys[17] finishes the
                // block.
                temp = TableCipher.tableB;

                TableCipher.tableB = TableCipher.tableC;

                TableCipher.tableC = temp;

                TableCipher.tableC ^= roundKeys[16];

                TableCipher.tableB ^= roundKeys[17];

                temp = TableCipher.tableB;

                // The char cast keeps only 16 bits, so this unsigned shift yields the same chars
                // as the signed shift used on input.
                inputBlock[0] = (char) (temp >>> 16);
                inputBlock[1] = (char) (temp & 0xFFFF);

                temp = TableCipher.tableC;

                inputBlock[2] = (char) (temp >>> 16);
                inputBlock[3] = (char) (temp & 0xFFFF);

                TableCipher.reverseArray(roundKeys);

                // Each block consumes two ints and writes four chars, so the char position is
                // tableA * 2; the second block, tableA 2, fills result[4] to result[7].
                int position = TableCipher.tableA << 1;
                result[position] = inputBlock[0];
                result[position + 1] = inputBlock[1];
                result[position + 2] = inputBlock[2];
                result[position + 3] = inputBlock[3];

                TableCipher.tableA += 2;
            }

            // Only the first encryptedLength chars are kept, dropping any trailing chars of the
            // last block.
            return new String(result, 0, encryptedLength);
        }
    }


    @Override
    public final String getErrorMessage() {
        // counter takes (index + 17) % 128; index 1 gives counter 18.
        int indexValue = index + 17;
        counter = indexValue % 128;

        boolean isEvenIndex = (indexValue % 2) == 0;

        char initialChar = (char) (35613 + TextUtils.indexOf("", "", 0, 0));
        // MeasureSpec.getSize(0) is 0, so offset is 20.
        int offset = 20 + View.MeasureSpec.getSize(0);

        String tag = decodeBlocks(offset, new int[]{}).intern();

        String message = decodeCipher(
                "",
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1325153561,
                initialChar,
                ""
        ).intern();

        Logger2.debug(tag, message);

        int nextFetch = 3 - TextUtils.indexOf("", '0', 0, 0);
        String fetchedLabel = decodeBlocks(nextFetch, new int[]{}).intern();

        String errorMessage = decodeBlocks(9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new int[]{}).intern();

        Reporter.report(fetchedLabel, errorMessage);

        // counter is recomputed from index + 35 just before the constructor's message, possibly
        // null, is returned.
        int counterValue = index + 35;
        counter = counterValue % 128;

        boolean counterIsEven = (counterValue % 2) == 0;

        return this.errorMessage;
    }

    @Override
    public final T getResult() {
        T resultValue = this.result;

        int indexValue = counter + 27;
        // index takes (counter + 27) % 128; counter 0 gives index 27.
        index = indexValue % 128;

        boolean isEvenIndex = (indexValue % 2) == 0;

        float friction = ViewConfiguration.getScrollFriction();
        // The friction sign gives entryLength 18, 19 or 20.
        int entryLength = 19 + (friction > 0 ? 1 : (friction == 0 ? 0 : -1));

        String tag1 = decodeBlocks(entryLength, new int[]{}).intern();

        long xOffset = ViewConfiguration.getEdgeSlop();
        // edgeSlop >> 16 is 0 for any slop below 65536, making xCode character 0.
        char xCode = (char) (xOffset >> 16);

        int nameLength = TextUtils.getOffsetAfter("", 0);
        int keyLength = 1328098400 + nameLength;

        String encryptedMessage = decodeCipher("", keyLength, xCode, "").intern();
        Logger2.debug(tag1, encryptedMessage);

        long elapsedTime = SystemClock.uptimeMillis();
        int blockOffset = 3 + (elapsedTime < 0 ? -1 : (elapsedTime == 0 ? 0 : 1));

        String locationMarker = decodeBlocks(blockOffset, new int[]{}).intern();

        String encodedIdentifier = decodeCipher(
                "",
                -1 - TextUtils.lastIndexOf("", '0', 0),
                (char) ExpandableListView.getPackedPositionGroup(0),
                ""
        ).intern();

        Reporter.report(locationMarker, encodedIdentifier);

        int countValue = index + 73;
        // counter takes (index + 73) % 128 and the unreduced sum's parity picks the branch;
        // entering with counter 0 gives index 27, then 100, which is even, so the stored result is
        // returned.
        counter = countValue % 128;

        boolean countIsEven = (countValue % 2) == 0;

        if (countIsEven) {
            return resultValue;
        }

        try {
            throw null;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final boolean isSuccessful() {
        int counterValue = counter + 61;
        // index takes (counter + 61) % 128; counter 0 gives index 61.
        index = counterValue % 128;

        boolean isEven = (counterValue % 2) == 0;

        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed child position's sign gives startOffset 20, 21 or 22.
        int startOffset = 21 + (packedChild < 0 ? -1 : (packedChild == 0 ? 0 : 1));

        String label1 = decodeBlocks(startOffset, new int[]{}).intern();

        String tag1 = decodeBlocks(12 + TextUtils.indexOf("", "", 0), new int[]{}).intern();

        Logger2.debug(label1, tag1);

        String tag2 = decodeBlocks(4 + Drawable.resolveOpacity(0, 0), new int[]{}).intern();
        String tag3 = decodeBlocks(9 + TextUtils.lastIndexOf("", '0', 0), new int[]{}).intern();

        Reporter.report(tag2, tag3);

        int state = counter + 115;
        // counter is not changed in this method, so with counter 0 state is 115, odd, and the flag
        // read below is returned directly.
        index = state % 128;

        boolean stateIsEven = (state % 2) == 0;

        boolean successFlag = this.successful;

        if (stateIsEven) {
            try {
                int calc = 32 / 0;
            } catch (Throwable err) {
                throw err;
            }
        }

        return successFlag;
    }
}
