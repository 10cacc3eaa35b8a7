/*
 * Receives data as a DataListener and passes it to PinSession's verify together with a one-byte
 * result buffer. On success it logs, reports an event and calls onVerificationSuccess through the
 * session's callbacks. On failure it reads the result byte: zero or negative clears PaymentSession
 * state and sends 0 to handleResult, and a positive byte goes to handleResult as is. The log and
 * report texts are built at call time by decodeText from keyChars, and static counters here and in
 * PaymentSession are stepped modulo 128 along the way.
 */
package app.payment3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.OffsetState;
import app.codec2.Logger2;
import app.crypto2.DataListener;
import reporting.Reporter;
import app.verification.VerificationCallbacks;
import zallania.PinSession;

public final class PaymentVerifier implements DataListener {
    public static int stateCounter;
    public static int stateIndex = 1;
    public static final char[] keyChars = {};
    /**
     * Session whose callbacks and handleResult receive the outcome.
     */
    public final PaymentSession session;


    public PaymentVerifier(PaymentSession paymentSession) {
        this.session = paymentSession;
    }

    public static String decodeText(char charKey, int offset, int length) {
        // OffsetState.offset is a shared static used as the loop index, so the lock keeps
        // concurrent calls from stepping the same counter.
        synchronized (OffsetState.lock) {
            char[] chars = new char[length];
            OffsetState.offset = 0;
            while (OffsetState.offset < length) {
                // Char i is charKey XOR (i times the constant XOR keyChars[offset + i]); only the
                // low 16 bits survive the cast, and offset + length must not pass the end of
                // keyChars.
                chars[OffsetState.offset] = (char) (charKey ^ (OffsetState.offset * (-7668761637908102690L) ^ keyChars[offset + OffsetState.offset]));
                OffsetState.offset++;
            }
            return new String(chars);
        }
    }

    @Override // app.crypto2.DataListener
    public final void onDataReceived(byte[] data) {
        // Initialization runs before the static tag and the PIN check are used.
        PaymentSession.ensureInitialized();
        String tag = PaymentSession.tag;
        Logger2.debug(tag, decodeText((char) (TextUtils.indexOf("", "", 0) + 54003), ViewConfiguration.getMaximumDrawingCacheSize() >> 24, View.resolveSizeAndState(0, 0, 0) + 39).intern());
        // verify may leave a status byte here, and the byte is read only when verification fails.
        byte[] resultBuffer = new byte[1];
        boolean verified = PinSession.getInstance().verify(data, resultBuffer);
        PaymentSession paymentSession = this.session;
        if (verified) {
            stateCounter = (stateIndex + 5) % 128;
            String logTag = decodeText((char) (TextUtils.lastIndexOf("", '0', 0) + 37060), 38 - TextUtils.indexOf("", '0', 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 22).intern();
            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.info(logTag, decodeText(c, (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1) + 61, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String eventName = decodeText((char) View.MeasureSpec.getMode(0), Color.alpha(0) + 82, 5 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern();
            char c2 = (char) (59627 - Drawable.resolveOpacity(0, 0));
            Reporter.report(eventName, decodeText(c2, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 86, 13 - View.combineMeasuredStates(0, 0)).intern());
            PaymentSession.cycleCounter = (PaymentSession.cycleIndex + 75) % 128;
            VerificationCallbacks verificationCallbacks = paymentSession.callbacks;
            PaymentSession.cycleIndex = (PaymentSession.cycleCounter + 79) % 128;
            // The success callback is looked up through the session's callbacks at the moment it
            // is needed.
            verificationCallbacks.getVerificationCallbacks().onVerificationSuccess();
            stateIndex = (stateCounter + 97) % 128;
            return;
        }
        PaymentSession.cycleCounter = (PaymentSession.cycleIndex + 75) % 128;
        byte result = resultBuffer[0];
        // A zero or negative status clears state and reports 0; a positive one is passed on
        // unchanged.
        if (result <= 0) {
            int step = PaymentSession.cycleCounter + 105;
            PaymentSession.cycleIndex = step % 128;
            int mode = View.MeasureSpec.getMode(0);
            // The parity of step picks the decode argument: an odd step gives 23 - mode and an
            // even one 127 - mode.
            Logger2.error(tag, PaymentSession.decode(step % 2 != 0 ? 23 - mode : 127 - mode, "").intern());
            PaymentSession.clearState();
            paymentSession.handleResult(0);
        } else {
            paymentSession.handleResult(result);
            PaymentSession.cycleCounter = (PaymentSession.cycleIndex + 111) % 128;
        }
        PaymentSession.cycleCounter = (PaymentSession.cycleIndex + 29) % 128;
    }
}
