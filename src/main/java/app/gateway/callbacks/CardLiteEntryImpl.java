/*
 * Exposes a card's status and digital card id through the MGCardLiteEntry interface, logging a
 * debug line and sending a report each time either getter is read. The two public fields are not
 * set anywhere in this class, so whatever assigns them decides what the getters return; left unset
 * they return null. Log and report text is built by decodeChars from ENCODED_CHARS and by
 * decodeBytes from ENCODED_BYTES, each under its own shared lock. Both getters step the static
 * counters sequence and sequenceState modulo 128.
 */
package app.gateway.callbacks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.mobilegateway.MGCardLiteEntry;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;

import app.cipher2.FlagState;
import app.cipher2.OffsetState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class CardLiteEntryImpl implements MGCardLiteEntry {
    /**
     * Static and shared by all entries; each getter writes one counter from the other.
     */
    public static int sequence;
    public static int sequenceState = 1;
    /**
     * Read backwards by decodeBytes; every start position and length passed in must stay inside
     * this table.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final char[] ENCODED_CHARS = {};
    public CardStatus cardStatus;
    public String digitalCardId;

    // Decodes an obfuscated string literal from the encoded character table.
    public static String decodeChars(char key, int offset, int length) {
        // OffsetState.lock is also taken by SuccessDispatchTask.decode, so the two decoders never
        // run their loops on the shared OffsetState.index at the same time.
        synchronized (OffsetState.lock) {
            char[] output = new char[length];
            OffsetState.index = 0;
            while (true) {
                int position = OffsetState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Each character is the table entry at offset + position XOR position times the
                // constant XOR key, cut to its low 16 bits; at position 0 the product is zero, so
                // the result is just the entry XOR key.
                output[position] = (char) (int) (ENCODED_CHARS[offset + position] ^ position * 8125948956266870280L ^ key);
                position++;
                OffsetState.index = position;
            }
        }
    }

    // Decodes an obfuscated string literal from the encoded byte table.
    public static String decodeBytes(int offset, int seed, byte mask, short shift, int count) {
        String result;
        synchronized (FlagState.lock) {
            StringBuilder builder = new StringBuilder();
            // The count is biased by 46: a count of -43 asks for 3 characters, -47 makes the
            // length come from the table at offset plus 438980232, and any other count giving zero
            // or less yields an empty string.
            int length = count + 46;
            int extra = 0;
            if (length == -1) {
                extra = 1;
            }
            if (extra != 0) {
                length = (byte) (ENCODED_BYTES[offset + 438980232] + 46);
            }
            if (length > 0) {
                int start;
                try {
                    // The walk starts at the far end of the run: with length 3 and extra 0 it
                    // starts at offset + 438980233 and reads down to offset + 438980232.
                    start = (offset + length + -2 + 438980232) + extra;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                FlagState.position = start;
                // The first character comes straight from the seed rather than from the table, so
                // only length minus one bytes are read.
                builder.append(FlagState.current = (char) (seed + 1396442085));
                FlagState.previous = FlagState.current;
                FlagState.index = 1;
                while (FlagState.index < length) {
                    byte value = ENCODED_BYTES[FlagState.position--];
                    // Each later character is the previous one plus the table byte after adding
                    // shift (kept as a byte) and XOR with mask, so one wrong byte shifts every
                    // character after it.
                    builder.append(FlagState.current = (char) (FlagState.previous + ((byte) (value + shift) ^ mask)));
                    FlagState.previous = FlagState.current;
                    FlagState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final CardStatus getCardStatus() {
        // Steps sequence from sequenceState on entry and sequenceState from sequence on exit.
        int next = sequenceState + 31;
        sequence= next % 128;
        int parity = next % 2;
        // The five arguments to decodeBytes are offset, seed, mask, shift and count, each formed
        // from a framework call plus a constant; the ternaries below contribute a sign of -1, 0 or
        // 1.
        String tag = decodeBytes(-438980233 - TextUtils.lastIndexOf("", '0'),
                -1396442008 - (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (108 - ImageFormat.getBitsPerPixel(0)), (short) (android.os.Process.myPid() >> 22),
                (ViewConfiguration.getTouchSlop() >> 8) - 47).intern();
        int offset = -438980201 - (ViewConfiguration.getTouchSlop() >> 8);
        int seed = -1396441982 - View.MeasureSpec.getMode(0);
        byte mask = (byte) (View.resolveSize(0, 0) + 34);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.logDebug(tag,
                decodeBytes(offset, seed, mask, (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                -47 - Drawable.resolveOpacity(0, 0)).intern());
        // The report tag and message come from ENCODED_CHARS, apart from the logging text built
        // from ENCODED_BYTES above.
        String reportTag = decodeChars((char) Color.alpha(0), TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern();
        char key = (char) (8143 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Reporter.report(reportTag,
                decodeChars(key, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9).intern());
        // The field is read only after logging and reporting, and is null if nothing has assigned
        // it.
        CardStatus status = this.cardStatus;
        parity = sequence + 15;
        sequenceState= parity % 128;
        parity = parity % 2;
        return status;
    }


    @Override
    public final String getDigitalCardId() {
        int next = sequenceState + 31;
        sequence= next % 128;
        int parity = next % 2;
        // Built the same way as in getCardStatus but with its own offsets, seeds and masks into
        // the tables.
        String tag = decodeBytes(ExpandableListView.getPackedPositionChild(0L) - 438980231,
                -1396442009 - TextUtils.lastIndexOf("", '0', 0), (byte) (109 - KeyEvent.keyCodeFromString("")),
                (short) TextUtils.getTrimmedLength(""), -48 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        int offset = -438980217 - Drawable.resolveOpacity(0, 0);
        int seed = (ViewConfiguration.getScrollBarSize() >> 8) - 1396441982;
        byte mask = (byte) (44 - TextUtils.indexOf("", "", 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2.logDebug(tag,
                decodeBytes(offset, seed, mask, (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                (KeyEvent.getMaxKeyCode() >> 16) - 47).intern());
        Reporter.report(decodeChars((char) (ViewConfiguration.getTouchSlop() >> 8), android.os.Process.myPid() >> 22,
                4 - TextUtils.getTrimmedLength("")).intern(),
                decodeChars((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 18651),
                4 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 12)
                .intern());
        // Returned as stored; null if never assigned.
        String cardId = this.digitalCardId;
        parity = sequenceState + 9;
        sequence= parity % 128;
        parity = parity % 2;
        return cardId;
    }





}
