/*
 * Holds a Session2 and a Signature for other code to read. Setting the session decodes a fixed
 * text with TableCipher under its lock and logs it with the session. A static counter is advanced
 * by some accessors, and its parity picks between the normal path and one that throws a
 * NullPointerException.
 */
package signing;

import android.view.ViewConfiguration;

import app.cipher2.TableCipher;

import app.codec2.Logger2;

import app.cvm.Session2;

import java.security.Signature;

public final class SessionSigner {

    /**
     * Starts at 0 and is written in this class only by setSignature; the branches below test its
     * parity after adding an offset.
     */
    public static int counter;
    /**
     * Each decode clones this array, so the rounds never modify the shared copy.
     */
    public static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final String TAG = SessionSigner.class.getSimpleName();

    public Session2 session = null;

    public Signature signature = null;

    static {
        // At class load the counter is 0, so step is 53, which is odd; this picks 25 and skips the
        // throw.
        int step = SessionSigner.counter + 53;
        int mod = step % 128;
        if ((step % 2 == 0 ? 50 : 25) == 50) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setSession(Session2 session) {
        String tag = SessionSigner.TAG;
        StringBuilder builder = new StringBuilder();
        int[] encoded = {-309828602, -1159012659, 410631965, -1487266335, 310040087, -475929333, 287470234, -11089451,
                342976798, 773865558, 1734421284, -267782166, 1442289299, -205001194};
        // For any double-tap timeout below 65536 the shift gives 0, so length is 28, the full size
        // of chars.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28;
        String decoded;
        // Decodes the encoded text two ints at a time with the shared block cipher state
        synchronized (TableCipher.lock) {
            char[] block = new char[4];
            char[] chars = new char[28];
            int[] roundKeys = (int[]) key.clone();
            TableCipher.position = 0;
            // Each pass reads two ints and writes four chars; position goes 0, 2, up to 12, so
            // seven passes fill chars just before position reaches 14.
            while (true) {
                int position = TableCipher.position;
                if (position >= 14) {
                    break;
                }
                int first = encoded[position];
                // Splits each int into its high and low 16 bits; because char is unsigned, high
                // shifted left 16 plus low rebuilds the original int below.
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                position++;
                int second = encoded[position];
                char secondHigh = block[2] = (char) (second >> 16);
                char secondLow = block[3] = (char) second;
                TableCipher.left = (firstHigh << 16) + firstLow;
                TableCipher.right = (secondHigh << 16) + secondLow;
                // The rounds use the cloned key after reverseArray runs on it, and reverseArray
                // runs on it again once the block is written.
                TableCipher.reverseArray(roundKeys);
                // Each of the 16 rounds XORs left with the next round key, passes it through
                // substitute, folds the result into right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    TableCipher.right = TableCipher.substitute(TableCipher.left ^= roundKeys[round]) ^ TableCipher.right;
                    int swap = TableCipher.left;
                    TableCipher.left = TableCipher.right;
                    TableCipher.right = swap;
                }
                // Undoes the last round's swap, then XORs the halves with keys 16 and 17, which is
                // why the key has 18 entries.
                int swap = TableCipher.left;
                TableCipher.left = TableCipher.right;
                TableCipher.right = swap;
                TableCipher.right = swap ^ roundKeys[16];
                int left = TableCipher.left ^ roundKeys[17];
                TableCipher.left = left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = TableCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                TableCipher.reverseArray(roundKeys);
                int index = TableCipher.position;
                // Output goes at twice the input position; for example, position 6 writes chars 12
                // to 15.
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                TableCipher.position = index + 2;
            }
            decoded = new String(chars, 0, length);
        }
        // The log line is the decoded text followed by the session's string form.
        Logger2.log(tag, builder.append(decoded.intern()).append(session).toString());
        this.session = session;
        int next = counter + 27;
        int mod = next % 128;
        int parity = next % 2;
    }

    public final void setSignature(Signature signature) {
        // With an even counter, step is odd and branch is 55, so the signature is stored and
        // counter becomes (step + 91) % 128, which is even again; from 0 this gives step 9, then
        // counter 100.
        int step = SessionSigner.counter + 9;
        int mod = step % 128;
        int branch = step % 2 == 0 ? 13 : 55;
        this.signature = signature;
        if (branch != 13) {
            mod += 91;
            SessionSigner.counter = mod % 128;
            int parity = mod % 2;
            return;
        }
        // Reached only for an even step, which needs an odd counter; throwing null raises a
        // NullPointerException that the catch rethrows.
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Session2 getSession() {
        // The counter is not changed here; with an even counter, next is odd, the test picks 19
        // and the stored session is returned.
        int current = SessionSigner.counter;
        int step = current + 59;
        int mod = step % 128;
        int parity = step % 2;
        Session2 session = this.session;
        int next = current + 49;
        int nextMod = next % 128;
        if ((next % 2 == 0 ? 80 : 19) == 19) {
            return session;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }
}
