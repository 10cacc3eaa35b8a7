/*
 * Turns payment-service callbacks into Runnable tasks and runs them on the main thread. Most
 * public methods log two decoded messages, call ComponentBase.prepare and
 * ErrorReporter.INSTANCE.reset, build a task from their arguments and pass it to postToQueue.
 * postToQueue runs the task through HandlerQueueHolder only when that holder has a context;
 * otherwise it runs an ErrorReportTask built from ActivationState's listener. Every method shares
 * two static counters, slot and cursor. Each method advances them by a fixed step modulo 128, and
 * their parity picks which branch runs. decryptString and decryptPair build log text under locks
 * that guard shared static fields.
 */
package dispatch;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.card2.PaymentProcessor;
import app.cipher2.BitPermuter;
import app.cipher2.BufferState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.DeactivationStatus;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import core.ComponentBase;
import app.codec2.Logger2;
import scheduler.HandlerQueueHolder;

public final class CardHandler {
    /**
     * Shared counter that starts at the int default 0. Each write stores a sum reduced modulo 128,
     * and callers test its parity to choose a path.
     */
    public static int slot;
    /**
     * Companion counter to slot, updated the same way. Most methods advance the two counters
     * alternately, each from the other's current value.
     */
    public static int cursor;

    // <clinit>
    static {
        cursor = 1;
        // Worked example: slot is 0 at class load, so i is 21. 21 is odd, so the ternary yields
        // ']', and the body of the if is skipped.
        int i = (slot + 21) % 128;
        cursor = i;
        if ((i % 2 == 0 ? 'Q' : ']') == 'Q') {
            int x = 57 / 0;
        }
    }

    // wrapContactless
    public static ContactlessStartTask wrapContactless(ContactlessPaymentServiceListener l) {
        // Wraps the listener in a ContactlessStartTask for startContactless.
        ContactlessStartTask r = new ContactlessStartTask(l);
        int p = (slot + 91) % 128;
        cursor = p;
        // An odd p gives 15, which is not 'J', so the task is returned. An even p selects the else
        // branch, which throws a NullPointerException.
        if ((p % 2 == 0 ? 'J' : 15) != 'J') {
            return r;
        } else {
            throw null;
        }
    }

    // startContactless
    public static void startContactless(ContactlessPaymentServiceListener l) {
        int p = (cursor + 9) % 128;
        slot = p;
        String g = decryptString("",
                -TextUtils.indexOf("", (p % 2 != 0 ? 45 : 22) != 45 ? '0' : 'l'));
        Logger2.logEntry("", g.intern());
        long t = SystemClock.uptimeMillis();
        // The length argument is the sign of the uptime: -1, 0 or 1.
        String msg = decryptString("", t < 0L ? -1 : (t == 0L ? 0 : 1))
                .intern();
        Logger2.logTrace("", msg);
        // Unlike most other entry points, this one posts without calling ComponentBase.prepare or
        // ErrorReporter.INSTANCE.reset.
        postToQueue(wrapContactless(l));
        int nc = (slot + 3) % 128;
        cursor = nc;
        if (!(nc % 2 == 0)) {
            try {
                int x = 52 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // decryptString
    // Decodes an obfuscated string using the shared key stream
    public static String decryptString(String seed, int len) {
        // Takes the first len chars that BitPermuter.permute returns for the seed, then undoes an
        // XOR mask. The first four chars act as a repeating key and are left out of the result.
        char[] src = seed.toCharArray();
        // The loop keeps its position in the static BitPermuter.index and offset fields. Holding
        // BitPermuter.lock stops concurrent callers from corrupting each other's progress.
        synchronized (BitPermuter.lock) {
            char[] buf = BitPermuter.permute(2669628386696897087L, src, len);
            BitPermuter.index = 4;
            while (BitPermuter.index < buf.length) {
                BitPermuter.offset = BitPermuter.index - 4;
                // Worked example: at index 6, offset is 2. The char is XORed with buf[2] and with
                // the low 16 bits of 2 times the constant, because the char cast keeps only those
                // bits.
                buf[BitPermuter.index] =
                        (char) (buf[BitPermuter.index] ^ buf[BitPermuter.index % 4] ^ (BitPermuter.offset * 2669628386696897087L));
                BitPermuter.index += 1;
            }
            // Drops the four key chars. A buffer shorter than four chars makes this constructor
            // throw an IndexOutOfBoundsException.
            String s = new String(buf, 4, buf.length - 4);
            return s;
        }
    }

    // postPaymentTask
    public static void postPaymentTask(PaymentServiceListener l, int arg) {
        slot = (cursor + 13) % 128;
        String m1 = decryptString("", View.combineMeasuredStates(0, 0) + 1);
        Logger2.logEntry("", m1.intern());
        String m2 = decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1);
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        // The listener and the int argument go into a BlockErrorTask, which is posted after the
        // parity check below.
        app.payment.dispatch.BlockErrorTask r = new app.payment.dispatch.BlockErrorTask(l, arg);
        int p = (cursor + 119) % 128;
        slot = p;
        if (!(p % 2 == 0)) {
            try {
                int x = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        postToQueue(r);
        slot = (cursor + 19) % 128;
    }

    // notifyDeactivation
    public static void notifyDeactivation(PaymentServiceListener l,
                                          DeactivationStatus d1,
                                          DigitalizedCardStatus d2,
                                          PaymentProcessor p) {
        slot = (cursor + 89) % 128;
        String m1 = decryptPair("", 23 - TextUtils.indexOf("", ""));
        Logger2.logEntry("", m1.intern());
        String m2 = decryptPair("", 55 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        // Takes the same four arguments as notifyStatusChange but builds an ActivationTask instead
        // of a StatusChangeTask.
        ActivationTask t = new ActivationTask(l, d1, d2, p);
        cursor = (slot + 79) % 128;
        postToQueue(t);
        cursor = (slot + 83) % 128;
    }

    // postContactlessTask
    public static void postContactlessTask(ContactlessPaymentServiceListener l) {
        int slot_v = slot;
        cursor = (slot_v + 89) % 128;
        int idx = 0;
        String m1 = decryptString("", 1 - View.resolveSize(idx, idx));
        Logger2.logEntry("", m1.intern());
        String m2 = decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 1);
        Logger2.logTrace("", m2.intern());
        ContactlessErrorTask t = new ContactlessErrorTask(l);
        int pos = (cursor + 15) % 128;
        slot = pos;
        // Only an even pos reaches postToQueue. An odd pos throws a NullPointerException before
        // the task is posted.
        if (!(pos % 2 == 0)) {
            throw null;
        }
        postToQueue(t);
        int nc = (slot + 19) % 128;
        cursor = nc;
        if ((nc % 2 == 0 ? 'F' : 18) == 'F') {
            int x = 30 / 0;
        }
    }

    // postContactlessCommand
    public static void postContactlessCommand(String s, ContactlessPaymentServiceListener l) {
        slot = (cursor + 71) % 128;
        int idx = 0;
        String m1 = decryptString("", idx + (1 - Color.alpha(idx)));
        Logger2.logEntry("", m1.intern());
        String m2 = decryptPair("", 51 - TextUtils.indexOf("", ""));
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        // The string and the listener are handed to a CardErrorTask, which is posted unchanged.
        app.payment.dispatch.CardErrorTask t = new app.payment.dispatch.CardErrorTask(s, l);
        cursor = (slot + 31) % 128;
        postToQueue(t);
        cursor = (slot + 37) % 128;
    }

    // notifyError
    public static void notifyError(PaymentServiceListener l, PaymentServiceErrorCode code, String s) {
        int slot_v = slot;
        cursor = (slot_v + 65) % 128;
        int idx = 0;
        String m1 = decryptString("", idx + (1 - TextUtils.indexOf("", "", idx, idx)));
        Logger2.logEntry("", m1.intern());
        String m2 = decryptPair("", 59 - TextUtils.getOffsetAfter("", idx));
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        // Packages the listener, error code and message into a CvmSession for the main thread.
        CvmSession sess = new CvmSession(l, code, s);
        cursor = (slot + 123) % 128;
        postToQueue(sess);
        int nc = (slot + 115) % 128;
        cursor = nc;
        // The throw runs after posting, so on an even nc the session is already queued when the
        // NullPointerException leaves this method.
        if ((nc % 2 == 0 ? 'O' : '%') == 'O') {
            throw null;
        }
    }

    // notifyContactlessTimed
    public static void notifyContactlessTimed(ContactlessPaymentServiceListener l) {
        slot = (cursor + 27) % 128;
        long t = ViewConfiguration.getZoomControlsTimeout();
        // The length is the sign of the zoom-controls timeout plus 24, so 25 for any positive
        // timeout.
        String m1 = decryptPair("", (t < 0L ? -1 : (t == 0L ? 0 : 1)) + 24);
        Logger2.logEntry("", m1.intern());
        long r = SystemClock.elapsedRealtimeNanos();
        String m2 = decryptString("", r < 0L ? -1 : (r == 0L ? 0 : 1));
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        ContactlessTimedTask task = new ContactlessTimedTask(l);
        int pos = (slot + 115) % 128;
        cursor = pos;
        if (pos % 2 == 0) {
            int x = 41 / 0;
        }
        postToQueue(task);
        slot = (cursor + 113) % 128;
    }

    // postToQueue
    public static void postToQueue(Runnable r) {
        // The length is the top byte of the maximum drawing cache size plus 31.
        String m = decryptPair("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31);
        Logger2.logTrace("", m.intern());
        HandlerQueueHolder holder = HandlerQueueHolder.getInstance();
        // When HandlerQueueHolder has no context, r is never run. Only the ErrorReportTask for
        // ActivationState's current listener goes to the main thread.
        if (holder.getContext() == null) {
            String w = decryptString("", (ViewConfiguration.getTouchSlop() >> 8) + 1);
            Logger2.logWarning("", w.intern());
            HandlerQueueHolder instance = HandlerQueueHolder.getInstance();
            ContactlessPaymentServiceListener listener = ActivationState.INSTANCE.getListener();
            app.payment.dispatch.ErrorReportTask cb = new app.payment.dispatch.ErrorReportTask(listener);
            int p = (slot + 9) % 128;
            cursor = p;
            if (p % 2 == 0) {
                int x = 84 / 0;
            }
            instance.runOnMainThread(cb);
        } else {
            int p = (cursor + 13) % 128;
            slot = p;
            // The parity of p picks one of two length expressions, both built from the long-press
            // timeout, for the trace message.
            String dmsg = (p % 2 != 0
                    ? decryptString("", ViewConfiguration.getLongPressTimeout() - 28)
                    : decryptString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern();
            Logger2.logTrace("", dmsg);
            HandlerQueueHolder instance = HandlerQueueHolder.getInstance();
            // On this path the caller's task is handed to the main thread.
            instance.runOnMainThread(r);
            slot = (cursor + 65) % 128;
        }
    }

    // decryptPair
    // Decodes an obfuscated string two characters at a time
    public static String decryptPair(String seed, int len) {
        // Reads the seed two chars at a time and passes each pair through 16 mixing rounds. It
        // then returns the first len chars. An odd-length seed makes the read of src[index + 1]
        // throw, and a len larger than the seed length makes the String constructor throw.
        char[] src = seed.toCharArray();
        // Holding BufferState.lock guards the shared BufferState.index cursor used by the loop.
        synchronized (BufferState.lock) {
            char[] out = new char[src.length];
            BufferState.index = 0;
            char[] block = new char[2];
            while (BufferState.index < src.length) {
                block[0] = src[BufferState.index];
                block[1] = src[BufferState.index + 1];
                // acc starts at 58224 and drops by 40503 each round, so the second round uses
                // 17721. It is an int and is not wrapped to 16 bits; only the char casts truncate.
                int acc = 58224;
                for (int i = 15; i >= 0; i--) {
                    // Each round first updates block[1] from block[0]. block[0] is then updated
                    // from the new block[1], so the two statements must stay in this order.
                    block[1] = (char) (
                            block[1] - ((block[0] + acc) ^
                                    ((block[0] << 4) + 2598) ^
                                    ((block[0] >>> 5) + 39732)));
                    block[0] = (char) (block[0] - (((block[1] >>> 5) + 7107) ^ ((block[1] + acc) ^ ((block[1] << 4) + 4480))));
                    acc -= 40503;
                }
                out[BufferState.index] = block[0];
                out[BufferState.index + 1] = block[1];
                BufferState.index += 2;
            }
            String s = new String(out, 0, len);
            return s;
        }
    }

    // resetCounters
    public static void resetCounters() {
        // Worked example: with cursor 21, slot becomes 122, and cursor becomes 221 mod 128, which
        // is 93.
        int pos = (cursor + 101) % 128;
        slot = pos;
        int nc = (slot + 99) % 128;
        cursor = nc;
    }

    // notifyStatusChange
    public static void notifyStatusChange(PaymentServiceListener l,
                                          DeactivationStatus d1,
                                          DigitalizedCardStatus d2,
                                          PaymentProcessor p) {
        int pos = (cursor + 23) % 128;
        slot = pos;
        String msg = decryptString("", 1 - View.MeasureSpec.getMode(0)).intern();
        Logger2.logEntry("", msg);

        // The task is built before the parity checks. On an odd nc it is posted, and the second
        // check then looks at p2.
        StatusChangeTask comp = new StatusChangeTask(l, d1, d2, p);
        int nc = (slot + 1) % 128;
        cursor = nc;
        if (nc % 2 == 0) {
            int x = 58 / 0;
        }
        postToQueue(comp);

        int p2 = (cursor + 113) % 128;
        slot = p2;
        if (p2 % 2 != 0) {
            int x = 50 / 0;
        }
    }

    // notifyTransaction
    public static void notifyTransaction(PaymentServiceListener l, TransactionContext ctx) {
        int slot_v = slot;
        cursor = (slot_v + 97) % 128;
        int idx = 0;
        String m1 = decryptPair("", 25 - TextUtils.lastIndexOf("", '0', idx, idx));
        Logger2.logEntry("", m1.intern());
        String m2 = decryptPair("", 58 + (ViewConfiguration.getWindowTouchSlop() >> 8));
        Logger2.logDetail("", m2.intern());
        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();

        // The listener and transaction context go together into a TransactionTaskWrapper.
        TransactionTaskWrapper t = new TransactionTaskWrapper(l, ctx);
        int pos = (cursor + 63) % 128;
        slot = pos;
        if ((pos % 2 != 0 ? 'J' : '\u0012') == '\u0012') {
            postToQueue(t);
            slot = (cursor + 97) % 128;
        } else {
            throw null;
        }
    }

    // postContactlessEvent
    public static void postContactlessEvent(ContactlessPaymentServiceListener l) {
        int pos = (cursor + 107) % 128;
        slot = pos;
        String msg = decryptPair("", TextUtils.lastIndexOf("", '0', 0) + 22).intern();
        Logger2.logEntry("", msg);

        long t = SystemClock.elapsedRealtime();
        // The length is the sign of elapsed realtime plus 52, so 53 once the clock is positive.
        String s2 = decryptPair("", (t < 0L ? -1 : (t == 0L ? 0 : 1)) + 52).intern();
        Logger2.logDetail("", s2);

        ComponentBase.prepare();
        ErrorReporter.INSTANCE.reset();
        ContactlessEventTask r = new ContactlessEventTask(l);
        int nc = (slot + 1) % 128;
        cursor = nc;
        // Posts without a parity check, so the ContactlessEventTask always reaches postToQueue.
        postToQueue(r);
        int nc2 = (slot + 115) % 128;
        cursor = nc2;
    }
}
