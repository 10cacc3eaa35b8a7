/*
 * A Runnable that writes one debug line combining decoded fixed text with the label, sync status
 * and card state, then passes the same three values to the listener's onProgressUpdate. The
 * constructor sets all fields once. run calls toString on status and state and calls the listener
 * directly, so all three must be non-null when it runs.
 */
package push;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.TokenSyncListener;
import com.welrotec.mfs.mwsdk.dcm.TokenSyncStatus;

import app.cipher2.OffsetState;
import app.codec2.Logger2;
import app.payment5.CommandTaskWrapper;

/**
 * Logs a token sync progress update and forwards it to the listener.
 */
public final class ProgressTask implements Runnable {

    /**
     * Source characters for decode, which reads them from the start offset it is given.
     */
    public static final char[] TABLE = {};

    public final String label;

    public final TokenSyncStatus status;

    public final DigitalizedCardState state;

    public final TokenSyncListener listener;

    /**
     * The parameters arrive as state, callback, status, label, while run passes them to the
     * listener as label, status, state.
     */
    public ProgressTask(DigitalizedCardState state, final TokenSyncListener callback, TokenSyncStatus status, String label) {
        this.label = label;
        this.status = status;
        this.state = state;
        this.listener = callback;
    }

    @Override
    public final void run() {
        // Only the sign of this value is used, and it shifts the length given to the third decode
        // call by -1, 0 or +1.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger2.debug(CommandTaskWrapper.getLogTag(),
                decode((char) (46164 - TextUtils.lastIndexOf("", '0')), ViewConfiguration.getLongPressTimeout() >> 16,
                        58 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
                + label
                + decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46434),
                        58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 8 - TextUtils.indexOf("", '0', 0, 0)).intern()
                + status.toString()
                + decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57994),
                        TextUtils.indexOf("", '0', 0, 0) + 68,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11).intern()
                + state.toString());
        // Called only after the log line is built, so an exception from decode or toString keeps
        // the listener from being notified.
        listener.onProgressUpdate(label, status, state);
    }

    // Deciphers an embedded string from the shared table.
    public static String decode(char key, int start, int length) {
        // Locks OffsetState.lock because offset is a shared static loop counter used by other
        // callers of the same state.
        synchronized (OffsetState.lock) {
            char[] output = new char[length];
            OffsetState.offset = 0;
            while (OffsetState.offset < length) {
                int index = OffsetState.offset;
                // Each output character is the table character at start + index, XORed with the
                // key and an index-based term, then truncated to 16 bits.
                output[index] = (char) (TABLE[start + index] ^ index * -8102220143276408053L ^ key);
                OffsetState.offset = index + 1;
            }
            return new String(output);
        }
    }
}
