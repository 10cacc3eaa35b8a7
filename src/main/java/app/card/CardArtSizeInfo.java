/*
 * Stores a card art height and width and returns them through the CardArtSize getters. Before
 * returning its field, each getter passes decodeString output, seeded from Android utility values,
 * to Logger2.d and Reporter.report. The static counters are shared by all instances, and each
 * getter moves them, kept in 0..127 by the modulo.
 */
package app.card;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArtSize;

import cipher.KeyedXorState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class CardArtSizeInfo implements CardArtSize {
    // Control-flow counters
    public static int flowCounter;
    public static int flowIndex = 1;
    /**
     * Public and unchecked; the getters return the last stored value, or 0 if none was assigned.
     */
    public int height;
    public int width;

    // Decodes an obfuscated string; the first four decoded chars are dropped.
    public static String decodeString(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        // The lock guards the static index and offset in KeyedXorState, which the loop uses as its
        // cursor, so concurrent decodes cannot move each other's position.
        synchronized (KeyedXorState.lock) {
            char[] buffer = KeyedXorState.prepare(9197635343402553046L, chars, seed);
            // Starting at 4 leaves the first four chars unchanged; they act as the repeating key
            // read through current % 4.
            KeyedXorState.index = 4;
            while (true) {
                int index = KeyedXorState.index;
                if (index >= buffer.length) {
                    // The four key chars are cut off, so a 10-char buffer yields 6 chars; a buffer
                    // shorter than 4 makes this constructor throw.
                    return new String(buffer, 4, buffer.length - 4);
                }
                index -= 4;
                KeyedXorState.offset = index;
                int current = KeyedXorState.index;
                // Each char is XORed with key char current % 4 and with offset times the constant,
                // and the casts keep the low 16 bits; at index 6 the offset is 2 and key char 2 is
                // used.
                buffer[current] = (char) (int) (buffer[current] ^ buffer[current % 4] ^ KeyedXorState.offset * 9197635343402553046L);
                KeyedXorState.index++;
            }
        }
    }

    @Override
    public final int getHeight() {
        int step = flowIndex + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String tag = decodeString("", degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1).intern();
        float minVolume = AudioTrack.getMinVolume();
        Logger2.d(tag, decodeString("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The seed is 1 minus the sign of the timeout, so a positive timeout gives 0.
        Reporter.report(decodeString("", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                decodeString("", TextUtils.indexOf("", "")).intern());
        int result = this.height;
        int nextStep = flowIndex + 71;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final int getWidth() {
        int step = flowCounter + 45;
        flowIndex = step % 128;
        int parity = step % 2;
        Logger2.d(decodeString("", TextUtils.indexOf("", "", 0)).intern(),
                decodeString("", View.MeasureSpec.getSize(0)).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Here the sign minus 1 is used, so a positive timeout gives 0 and a zero timeout gives
        // -1.
        Reporter.report(decodeString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1).intern(),
                decodeString("", TextUtils.getTrimmedLength("")).intern());
        int result = this.width;
        int nextStep = flowIndex + 21;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
