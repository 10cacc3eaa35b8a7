/*
 * Turns byte arrays into text and text into byte arrays by passing the work to the shared
 * PartnerDao instance, and wraps any failure in an exception whose message starts with a prefix
 * built by decodeString. Most methods advance the static branchCounter/branchState pair modulo
 * 128, and the parity of these values chooses between a path that returns a result and a path that
 * throws. Which path runs therefore depends on the sequence of earlier calls. decodeString runs
 * under CounterState.lock because it loops with the shared CounterState.position.
 */
package codec;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.v0;

import app.cipher2.CounterState;

import encoding.TextEncoder;

import java.io.ByteArrayOutputStream;

public final class TextCodec {
    /**
     * Static counters shared by every method here; each update takes a sum modulo 128, so a
     * non-negative sum stays within 0..127.
     */
    public static int branchCounter = 0;
    public static int branchState = 1;
    public static final PartnerDao partnerDao = new PartnerDao();

    static {
        // From the initial branchCounter of 0: 0 + 39 = 39, so branchState starts at 39.
        int i = branchCounter + 39;
        branchState = i % 128;
        if (i % 2 != 0) {
        }
    }

    /**
     * Builds the output one char at a time. Each position scales key slot position % 4 by 32718,
     * adds a carry from a second four-slot array, reduces modulo 65535, and XORs the result with
     * the input char and 47547. The output has the same length as str.
     */
    public static String decodeString(String str, int i, char c, String str2) {
        char[] charArray = str2.toCharArray();
        char[] charArray2 = "".toCharArray();
        char[] charArray3 = str.toCharArray();
        // CounterState.position is a shared static loop index, so concurrent calls must not
        // interleave.
        synchronized (CounterState.lock) {
            // The clones keep the source arrays unchanged while the slots are rewritten.
            char[] cArr = (char[]) charArray.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray3.length];
            CounterState.position = 0;
            while (CounterState.position < cArr3.length) {
                // The slots used rotate with the position, so at each step the carry and the
                // written slot differ from the slot being read.
                int i2 = (CounterState.position + 2) % 4;
                int i3 = (CounterState.position + 3) % 4;
                char carry = cArr2[i2];
                char keyChar = (char) (((cArr[CounterState.position % 4] * 32718) + carry) % 65535);
                cArr2[i3] = (char) v0.n(cArr[i3], 32718, carry, 65535);
                cArr[i3] = keyChar;
                cArr3[CounterState.position] = (char) (keyChar ^ charArray3[CounterState.position] ^ 47547);
                CounterState.position++;
            }
            return new String(cArr3);
        }
    }

    public static String encodeToString(byte[] bArr) {
        // Worked example from branchState 39: i = 160 and branchCounter = 32. Then i3 = 71, so
        // branchState = 71 and i4 = 1, which skips the throwing branch.
        int i = branchState + 121;
        branchCounter = i % 128;
        int i2 = i % 2;
        int length = bArr.length;
        int i3 = branchCounter + 39;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        String encoded = TextEncoder.encode(encodeBytes(length, bArr));
        if (i4 == 0) {
            // fails on purpose with an ArithmeticException on even counter values
            int crash = 38 / 0;
        }
        int i5 = branchState + 23;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return encoded;
    }

    /**
     * Sends i bytes of bArr through the DAO in chunks and gathers each chunk's output in one
     * stream.
     */
    public static byte[] encodeBytes(int i, byte[] bArr) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            PartnerDao dao = partnerDao;
            int i2 = PartnerDao.branchCounter + 19;
            PartnerDao.branchState = i2 % 128;
            if (i2 % 2 != 0) {
                // fails on purpose on odd counter values; wrapped below
                throw null;
            }
            // A negative or zero length skips the loop, so the result is an empty array.
            if (i >= 0) {
                // The buffer is reused for every chunk. Only the count that encode returns is
                // copied out, so stale bytes from an earlier chunk are never written.
                byte[] buffer = new byte[72];
                int offset = 0;
                while (i > 0) {
                    // The parity is the same on every pass, because the loop writes
                    // PartnerDao.branchCounter but reads only PartnerDao.branchState.
                    int i3 = PartnerDao.branchState + 101;
                    PartnerDao.branchCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        int min = Math.min(32, i);
                        stream.write(buffer, 1, dao.encode(bArr, offset, buffer, min));
                        offset /= min;
                        i >>>= min;
                        continue;
                    }
                    // Example: 80 bytes go through as chunks of 36, 36 and 8, and offset advances
                    // to 36 and then to 72.
                    int min = Math.min(36, i);
                    stream.write(buffer, 0, dao.encode(bArr, offset, buffer, min));
                    offset += min;
                    i -= min;
                }
            }
        } catch (Exception e3) {
            throw new EncodeException(decodeString("", -1736297376 - TextUtils.indexOf("", "", 0), (char) (11318 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "").intern() + e3.getMessage(), e3);
        }
        int counter = branchCounter;
        int i4 = counter + 55;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = counter + 21;
        branchState = i6 % 128;
        int i7 = i6 % 2;
        return stream.toByteArray();
    }

    /**
     * Passes i, i2 and str unchanged to the DAO's decode; the result is returned only when i3 is
     * even.
     */
    public static byte[] decodeRange(int i, int i2, String str) {
        int i3 = branchState + 19;
        branchCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 8 : 46;
        PartnerDao dao = partnerDao;
        byte[] bArr;
        try {
            if (i4 == 46) {
                bArr = dao.decode(i, i2, str);
            } else {
                dao.decode(i, i2, str);
                // fails on purpose on odd counter values; wrapped below
                throw null;
            }
        } catch (Exception e2) {
            // Any failure, including the NullPointerException from throw null, is rethrown as a
            // CipherException that keeps the original exception as its cause.
            throw new CipherException(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() - 1985952965, (char) (Color.green(0) + 33798), "").intern() + e2.getMessage(), e2);
        }
        int i5 = branchState + 111;
        branchCounter = i5 % 128;
        int i6 = i5 % 2;
        return bArr;
    }

    /**
     * Decodes the whole string from 0 to str.length(). A null str throws inside the try, so it
     * also ends up as a CipherException.
     */
    public static byte[] decode(String str) {
        int i = branchState + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
        byte[] e2;
        try {
            e2 = partnerDao.decode(0, str.length(), str);
        } catch (Exception e3) {
            throw new CipherException(decodeString("", -1985952966 - (Process.myTid() >> 22), (char) (33798 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern() + e3.getMessage(), e3);
        }
        // This parity check runs only after the decode has succeeded, so on odd values the decoded
        // bytes are dropped.
        int i3 = branchState + 65;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            // fails on purpose on odd counter values
            throw null;
        }
        return e2;
    }
}
