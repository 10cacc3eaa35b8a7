/*
 * Runs as a task that announces a successful operation: it logs an info line under
 * ConstantsHolder.TAG, logs an event, sends a report, and then calls the owner's listener with the
 * owner's subject and the TermsAndConditionsImpl result. All text comes from decode, which reads
 * this class's own ENCODED_CHARS but shares OffsetState.lock and OffsetState.index with
 * CardLiteEntryImpl.decodeChars.
 */
package app.gateway.callbacks;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.card.TermsAndConditionsImpl;
import app.cipher2.OffsetState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class SuccessDispatchTask implements Runnable{
    /**
     * Every offset plus length passed to decode must fall inside this table.
     */
    public static final char[] ENCODED_CHARS = {};
    public final ConnectionOperation owner;
    public final TermsAndConditionsImpl result;

    public SuccessDispatchTask(ConnectionOperation owner, TermsAndConditionsImpl result) {
        this.owner = owner;
        this.result = result;
    }

    // Decodes an obfuscated string literal from the encoded character table.
    public static String decode(char key, int offset, int length) {
        // The shared OffsetState.index is the loop counter, so the lock keeps this decoder and
        // CardLiteEntryImpl.decodeChars from stepping on each other.
        synchronized (OffsetState.lock) {
            char[] output = new char[length];
            OffsetState.index = 0;
            while (true) {
                int position = OffsetState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Same scheme as CardLiteEntryImpl.decodeChars but with a different multiplier; at
                // position 0 the result is just the entry XOR key.
                output[position] = (char) (int) (SuccessDispatchTask.ENCODED_CHARS[offset + position]
                        ^ position * -6759485455399164051L ^ key);
                position++;
                OffsetState.index = position;
            }
        }
    }

    @Override
    public final void run() {
        String tag = ConstantsHolder.TAG;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Offsets and lengths here come from framework calls on fixed arguments plus constants,
        // and the signs of the scroll friction and clock values move them by at most one.
        Logger2.logInfo(tag,
                decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                TextUtils.getCapsMode("", 0, 0), View.resolveSize(0, 0) + 57).intern());
        char key = (char) (Color.argb(0, 0, 0, 0) + 58344);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.logEvent(decode(key, 58 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1),
                27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern(),
                decode((char) TextUtils.indexOf("", "", 0, 0), 82 - (byte) KeyEvent.getModifierMetaStateMask(),
                9 - (android.os.Process.myTid() >> 22)).intern());
        Reporter.report(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                92 - (android.os.Process.myTid() >> 22),
                ExpandableListView.getPackedPositionType(0L) + 4).intern(),
                decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 96 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getScrollBarSize() >> 8) + 13).intern());
        // The listener and subject are read from the owner when the task runs, after the logging
        // and report.
        ConnectionOperation operation = this.owner;
        operation.listener.onSuccess(operation.subject, this.result);
    }

}
