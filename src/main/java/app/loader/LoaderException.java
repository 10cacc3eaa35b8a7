/*
 * Unchecked exception whose constructor builds a message under BitPermuter's lock, stores it in
 * detail, then sets detail to null, so detail ends up null and no Throwable message is passed on.
 */
package app.loader;

import android.media.AudioTrack;

import app.cipher2.BitPermuter;

public final class LoaderException extends RuntimeException {
    public static int indexloaderException;
    // The flow counter IntegrityChecker.checkAppStatus steps when it catches a LoaderException.
    public static int counter;
    public String detail;

    public LoaderException() {
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume(), as 1, 0 or -1, is passed to permute.
        int sign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        char[] encoded = ""
                .toCharArray();
        String decoded;
        // BitPermuter.cursor and offset are shared statics, so the loop must hold the lock.
        synchronized (BitPermuter.LOCK) {
            char[] chars = BitPermuter.permute(337424333238541220L, encoded, sign);
            BitPermuter.cursor = 4;
            while (true) {
                int cursor = BitPermuter.cursor;
                if (cursor >= chars.length) {
                    break;
                }
                cursor -= 4;
                BitPermuter.offset = cursor;
                int position = BitPermuter.cursor;
                // The first four chars act as a key; each later char is XORed with chars[position
                // % 4] and (position - 4) times the constant.
                chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ BitPermuter.offset * 337424333238541220L);
                BitPermuter.cursor++;
            }
            decoded = new String(chars, 4, chars.length - 4);
        }
        this.detail = decoded.intern();
        this.detail = null;
    }
}
