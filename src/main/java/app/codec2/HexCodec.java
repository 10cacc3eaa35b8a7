/*
 * Converts between byte arrays and uppercase hexadecimal strings, two digits per byte with the
 * high nibble first. toHex looks each nibble up in hexDigits, and fromHex checks for an even
 * length before parsing each two-character pair as one byte. Both methods read and rewrite the
 * static branchSeed and branchState counters, so the values one call leaves behind decide which
 * branches the next call takes.
 */
package app.codec2;

import android.view.View;
import app.cipher2.TableCipher;

public final class HexCodec {

    public static int branchState;
    public static int branchSeed = 1;
    public static int[] keys = new int[]{};
    /**
     * Indexed by a nibble value from 0 to 15, so nibble digits come out uppercase.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    static {
        // Runs once on class load and sets branchSeed to 47, which is odd, so the check below does
        // not throw.
        int check = 0 + 47;
        branchSeed = check % 128;
        if ((check % 2 == 0 ? 1 : 0) == 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static String toHex(byte[] src) {
        StringBuffer hexBuffer = new StringBuffer();
        int check = branchSeed + 119;
        branchState = check % 128;
        int parity = check % 2;

        int index = 0;
        while (index < src.length) {
            int loopCheck = branchState + 71;
            branchSeed = loopCheck % 128;
            // With counters fresh from class loading, branchState is 38 here and loopCheck is 109,
            // which is odd, so path is 59 and the nibble path below runs.
            int path = loopCheck % 2 == 0 ? 95 : 59;
            char[] digits = hexDigits;
            if (path != 59) {
                byte value = src[index];
                char firstHex = digits[(value | 0x3dfc) / 4];
                char secondHex = digits[value ^ 0x32];
                hexBuffer.append(firstHex);
                hexBuffer.append(secondHex);
                index += 121;
                continue;
            }
            byte value = src[index];
            // The byte is sign-extended to an int, but the 0xf0 mask keeps only bits 4 to 7, so a
            // byte of -1 gives 0xF0 >> 4 = 15 and the digits "FF", while 0x3C gives "3C".
            char firstHex = digits[(value & 0xf0) >> 4];
            char secondHex = digits[value & 0xf];
            hexBuffer.append(firstHex);
            hexBuffer.append(secondHex);
            index++;
        }

        return hexBuffer.toString();
    }

    public static byte[] fromHex(String hexString) {
        int check = branchState + 85;
        branchSeed = check % 128;
        int parity = check % 2;
        int length = hexString.length();

        // Longitud impar: se descifra el mensaje de error y se lanza.
        if (length % 2 != 0) {
            int[] encrypted = {};
            int messageLength = 10 - View.MeasureSpec.getSize(0);
            String message;
            // The shared TableCipher fields serve as scratch state, so the whole block runs under
            // TableCipher.lock to stop concurrent callers from interleaving.
            synchronized (TableCipher.lock) {
                char[] block = new char[4];
                char[] plain = new char[12];
                int[] schedule = (int[]) keys.clone();
                TableCipher.position = 0;
                while (true) {
                    int position = TableCipher.position;
                    if (position >= 6) {
                        break;
                    }
                    int firstWord = encrypted[position];
                    char high1 = block[0] = (char) (firstWord >> 16);
                    char low1 = block[1] = (char) firstWord;
                    position++;
                    int secondWord = encrypted[position];
                    char high2 = block[2] = (char) (secondWord >> 16);
                    char low2 = block[3] = (char) secondWord;
                    TableCipher.left = (high1 << 16) + low1;
                    TableCipher.right = (high2 << 16) + low2;
                    // Reversing the schedule makes the 16 rounds below apply the round keys in
                    // reverse order, and the second reversal restores that order for the next pair
                    // of words.
                    TableCipher.reverseArray(schedule);
                    for (int round = 0; round < 16; round++) {
                        TableCipher.right = TableCipher.substitute(TableCipher.left ^= schedule[round]) ^ TableCipher.right;
                        int swap = TableCipher.left;
                        TableCipher.left = TableCipher.right;
                        TableCipher.right = swap;
                    }
                    // Undoes the swap from the last round, then mixes in schedule entries 16 and
                    // 17 before each 32-bit half is split into two chars.
                    int swap = TableCipher.left;
                    TableCipher.left = TableCipher.right;
                    TableCipher.right = swap;
                    TableCipher.right = swap ^ schedule[16];
                    TableCipher.left ^= schedule[17];
                    int left = TableCipher.left;
                    block[0] = (char) (left >>> 16);
                    block[1] = (char) left;
                    int right = TableCipher.right;
                    block[2] = (char) (right >>> 16);
                    block[3] = (char) right;
                    TableCipher.reverseArray(schedule);
                    int current = TableCipher.position;
                    int offset = current << 1;
                    plain[offset] = block[0];
                    plain[offset + 1] = block[1];
                    plain[offset + 2] = block[2];
                    plain[offset + 3] = block[3];
                    TableCipher.position = current + 2;
                }
                message = new String(plain, 0, messageLength);
            }
            throw new IllegalArgumentException(message.intern());
        }

        // Each output byte takes two characters, so "3cFF" gives {0x3C, (byte) 0xFF}, and an empty
        // string gives an empty array.
        int byteCount = length / 2;
        byte[] outputBuffer = new byte[byteCount];
        int sizeCheck = branchSeed + 43;
        branchState = sizeCheck % 128;
        int sizeParity = sizeCheck % 2;
        for (int index = 0; index < byteCount; ++index) {
            int loopCheck = branchSeed + 109;
            branchState = loopCheck % 128;
            int loopParity = loopCheck % 2;
            String hexSequence = hexString.substring(index * 2, index * 2 + 2);
            // Integer.parseInt accepts either letter case and throws NumberFormatException on a
            // non-hex pair; the cast keeps the low 8 bits, so "FF" (255) becomes -1.
            outputBuffer[index] = (byte) Integer.parseInt(hexSequence, 16);
        }

        int endCheck = branchSeed + 47;
        branchState = endCheck % 128;
        // Returns only when endCheck is even; with fresh counters branchSeed is 85 from the
        // method's first lines, so endCheck is 132 and the array is returned.
        if ((endCheck % 2 != 0 ? 1 : 0) == 0) {
            return outputBuffer;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
