/*
 * Bridges a device cardholder-verification request either to a CvmVerifier or to a credential
 * confirmation prompt, and passes the outcome to the CvmCallback reached through CvmStatusHolder.
 * startAuthentication picks the path from isQOrLater, which is fixed once at class load from the
 * SDK level. On Android Q or later it builds an anonymous VerifierCallback that turns verifier
 * events into onDone or onTimeout calls, or into a warning log when no callback is set. Below Q it
 * calls confirmCredential when an app context and credentialPrompt exist. Most methods also step
 * the shared static counters pendingSequence and currentSequence modulo 128, and log texts come
 * from decode, which locks CipherState, or from the listener's decodeMessage, which locks
 * BitPermuter.
 */
package app.cvm;

import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.BitPermuter;
import app.cipher2.CipherState;
import app.telvelin.CommonUtils;
import app.codec2.Logger2;
import mapping.CvmRegistry;
import reporting.Reporter;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;
import com.welrotec.mfs.mwsdk.payment.CVMType;

public final class CvmAuthenticator extends CvmStatusHolder {

    /**
     * Counter advanced by fixed offsets in most methods; every update takes a non-negative value
     * modulo 128, so it stays in 0..127 and is never read to choose behaviour beyond its own
     * parity.
     */
    public static int pendingSequence;
    /**
     * Lookup table read by decode at index row * decodeRadix + column, always under
     * CipherState.lock.
     */
    public static char[] decodeTable;
    /**
     * Number of columns per row of decodeTable; decode splits each char into c / decodeRadix and c
     * % decodeRadix.
     */
    public static char decodeRadix;
    public static int currentSequence;
    /**
     * Set once in the static initializer and read by startAuthentication to choose between the
     * verifier path and the credential prompt.
     */
    public static final boolean isQOrLater;
    public static final String logTag;

    static {
        currentSequence = 1;
        decodeTable = new char[] {};
        decodeRadix = 6;
        boolean qOrLater;
        // The ternary gives 96 only when SDK_INT is at least Q, so this branch runs below Q; for
        // example on SDK 28 it sets currentSequence to (0 + 39) % 128 = 39, because
        // pendingSequence still holds its default 0 here.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 96 : 43) != 96) {
            int next = pendingSequence + 39;
            currentSequence = next % 128;
            int parity = next % 2;
            qOrLater = false;
        } else {
            int next = pendingSequence + 1;
            currentSequence = next % 128;
            int parity = next % 2;
            qOrLater = true;
        }
        isQOrLater = qOrLater;
        // Holds the class's simple name, so log lines from this class and its listener share one
        // tag.
        logTag = CvmAuthenticator.class.getSimpleName();
    }

    /**
     * Assigned only on the Q-or-later path of startAuthentication; it stays null when the
     * credential prompt path is taken.
     */
    public CvmVerifier.VerifierCallback authListener;

    public CvmAuthenticator(final CvmCallback callback) {
        // The callback is handed to the parent first and then stored again below, so the field the
        // listener reads through CvmStatusHolder holds this callback once construction ends.
        super(callback);
        Logger2.debug(decode(27, "", (byte) (24 - ExpandableListView.getPackedPositionChild(0L))).intern(),
                decode(11, "", (byte) 27).intern());
        Reporter.report(decode(4, "", (byte) 79).intern(),
                decode(8, "", (byte) 104).intern());
        this.callback = callback;
    }

    /**
     * Returns the fixed logTag; the counter steps are its only side effect, e.g. currentSequence 1
     * gives pendingSequence 64 and then currentSequence 79.
     */
    public static String getLogTag() {
        int next = currentSequence + 63;
        int current = pendingSequence = next % 128;
        int parity = next % 2;
        int step = current + 15;
        currentSequence = step % 128;
        int stepParity = step % 2;
        return logTag;
    }

    @Override
    public final void onDelegatedAuthCancelled() {
        int next = currentSequence + 111;
        pendingSequence = next % 128;
        int parity = next % 2;
        // Cancellation reaches the callback through the same onDone call used for completion, so
        // the callback gets no separate cancel signal.
        this.callback.onDone();
        int after = pendingSequence + 97;
        currentSequence = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unused = 49 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onDelegatedAuthPerformed(final long timeout) {
        int next = pendingSequence + 27;
        currentSequence = next % 128;
        final CvmCallback callback;
        boolean b = true;
        // Both branches read the same field and leave b true, so onTimeout receives the given
        // timeout with true whatever the counter's parity.
        if ((next % 2 == 0 ? 92 : 38) != 92) {
            callback = this.callback;
        }
        else {
            callback = this.callback;
            b = true;
        }
        callback.onTimeout(timeout, b);
    }

    @Override
    public final void setCVMType(final CVMType cvmType) {
        // cvmType.getValue() is called here and again below, so a null cvmType throws before
        // anything is stored in the registry.
        Logger2.info(CvmAuthenticator.logTag,
                decode(32, "", (byte) (73 - TextUtils.lastIndexOf("", '0', 0))).intern() + cvmType.getValue());
        // Records the chosen verification type in the shared CvmRegistry instance, where code
        // outside this class can read it.
        CvmRegistry.instance.setCvmType(cvmType.getValue());
        int next = pendingSequence + 21;
        currentSequence = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void startAuthentication(DeviceCVMVerifierInput input) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException {

        Logger2.debug(decode(27, "", (byte) 25).intern(),
                decode(19, "", (byte) 72).intern());
        Logger2.verbose(CvmAuthenticator.logTag, decode(49, "", (byte) 36).intern());
        Reporter.report(decode(4, "", (byte) 79).intern(),
                decode(8 - MotionEvent.axisFromString(""), "", (byte) 113).intern());

        int next;
        // Q or later uses the CvmVerifier with a listener; older devices fall back to
        // confirmCredential on the parent.
        if (isQOrLater) {
            // The listener keeps its own static counters, separate from the outer class's fields,
            // and reaches the callback through CvmAuthenticator.this.
            authListener = new CvmVerifier.VerifierCallback() {
                public static int pendingSequence;
                public static int currentSequence = 1;

                public static String decodeMessage(String encoded, int key) {
                    // Reverses a BitPermuter transform: permute first rearranges the chars with
                    // the fixed constant and key, then every char from index 4 on is XORed with
                    // one of the first four chars and a position-based value. The first four chars
                    // are dropped from the result, so the permuted buffer must hold at least four
                    // chars or the String constructor throws.
                    char[] chars = encoded.toCharArray();
                    // BitPermuter.position and offset are shared static fields, so the lock keeps
                    // concurrent callers from overwriting each other's loop index.
                    synchronized (BitPermuter.lock) {
                        char[] buffer = BitPermuter.permute(-8513536677753099503L, chars, key);
                        BitPermuter.position = 4;
                        while (true) {
                            int position = BitPermuter.position;
                            if (position >= buffer.length) {
                                return new String(buffer, 4, buffer.length - 4);
                            }
                            // offset counts from zero for the first char after the four key chars,
                            // e.g. position 5 gives offset 1.
                            position -= 4;
                            BitPermuter.offset = position;
                            int current = BitPermuter.position;
                            // For position 5 this XORs buffer[5] with buffer[1] and with the low
                            // 16 bits of 1 times the constant; the key char cycles through indexes
                            // 0 to 3.
                            buffer[current] = (char) (int) (buffer[current] ^ buffer[current % 4]
                                    ^ BitPermuter.offset * -8513536677753099503L);
                            BitPermuter.position++;
                        }
                    }
                }

                @Override
                public final void onError(final int n, final CharSequence charSequence) {
                    int next = pendingSequence + 63;
                    currentSequence = next % 128;
                    int parity = next % 2;
                    Logger2.verbose(getLogTag(),
                            decodeMessage("", 1 - View.resolveSizeAndState(0, 0, 0)).intern());
                    CvmCallback callback = CvmAuthenticator.this.callback;
                    // The ternary yields 0 only for a non-null callback, so this branch calls
                    // onDone and the else branch logs a warning instead.
                    if ((callback != null ? 0 : 9) != 9) {
                        int step = currentSequence + 121;
                        pendingSequence = step % 128;
                        int stepParity = step % 2;
                        callback.onDone();
                        if (stepParity != 0) {
                            try {
                                throw null;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                    } else {
                        Logger2.warn(getLogTag(),
                                decodeMessage("", 1 - ExpandableListView.getPackedPositionType(0L)).intern());
                    }
                    int last = currentSequence + 119;
                    pendingSequence = last % 128;
                    if ((last % 2 != 0 ? 0 : 1) != 1) {
                        try {
                            int unused = 6 / 0;
                            return;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }

                @Override
                public final void onHelp(final int n, final CharSequence charSequence) {
                    int next = pendingSequence + 23;
                    currentSequence = next % 128;
                    // The even and odd branches below differ only in the key passed to the verbose
                    // log; both warn and return when the callback is null.
                    int branch = next % 2 == 0 ? 50 : 53;
                    CvmStatusHolder holder = CvmAuthenticator.this;
                    int absent = 0;
                    if (branch != 53) {
                        Logger2.verbose(getLogTag(),
                                decodeMessage("", Color.argb(0, 1, 1, 1) + 1).intern());
                        if ((holder.callback != null ? 1 : absent) == 0) {
                            Logger2.warn(getLogTag(),
                                    decodeMessage("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());
                            return;
                        }
                    } else {
                        Logger2.verbose(getLogTag(),
                                decodeMessage("", Color.argb(0, 0, 0, 0) + 1).intern());
                        if ((holder.callback != null ? 1 : absent) != 1) {
                            Logger2.warn(getLogTag(),
                                    decodeMessage("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());
                            return;
                        }
                    }
                    // Reached only when the callback is non-null, since both branches above return
                    // on null.
                    holder.callback.onDone();
                    int last = pendingSequence + 75;
                    currentSequence = last % 128;
                    int lastParity = last % 2;
                }

                @Override
                public final void onSucceeded() {
                    int next = currentSequence + 31;
                    pendingSequence = next % 128;
                    int parity = next % 2;
                    int zero = 0;
                    // evenFlag is 1 when the counter step is even; each branch logs, then returns
                    // early with a warning if no callback is set.
                    int evenFlag = parity != 0 ? 0 : 1;
                    CvmStatusHolder holder = CvmAuthenticator.this;
                    if (evenFlag != 0) {
                        Logger2.verbose(getLogTag(),
                                decodeMessage("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern());
                        if (holder.callback == null) {
                            Logger2.warn(getLogTag(),
                                    decodeMessage("", (android.os.Process.myTid() >> 22) + 1).intern());
                            return;
                        }
                    } else {
                        Logger2.verbose(getLogTag(),
                                decodeMessage("", 0 >>> (ViewConfiguration.getFadingEdgeLength() >>> 24)).intern());
                        if ((holder.callback != null ? 1 : 0) == 0) {
                            Logger2.warn(getLogTag(),
                                    decodeMessage("", (android.os.Process.myTid() >> 22) + 1).intern());
                            return;
                        }
                    }
                    int step = currentSequence + 123;
                    pendingSequence = step % 128;
                    int stepFlag = step % 2 != 0 ? 1 : zero;
                    // Success ends the flow with onDone, the same call used for errors and help
                    // events, so the callback does not see which event ended it.
                    holder.callback.onDone();
                    if (stepFlag != 1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                }

                @Override
                public final void onStateChanged(final long ms, final boolean b) {
                    int next = pendingSequence + 123;
                    currentSequence = next % 128;
                    int parity = next % 2;
                    CvmStatusHolder holder = CvmAuthenticator.this;
                    // Both branches log, then forward ms and b unchanged to onTimeout when a
                    // callback exists; the key is a sign-style comparison of uptime, giving 1 for
                    // any uptime above 1 ms.
                    if (parity == 0) {
                        String tag = getLogTag();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Logger2.verbose(tag,
                                decodeMessage("", elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1).intern());
                        if ((holder.callback != null ? 11 : 94) != 94) {
                            holder.callback.onTimeout(ms, b);
                            return;
                        }
                    } else {
                        String tag = getLogTag();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Logger2.verbose(tag,
                                decodeMessage("", elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern());
                        if ((holder.callback != null ? 32 : 65) != 65) {
                            holder.callback.onTimeout(ms, b);
                            return;
                        }
                    }
                    // Reached only when the callback is null, since both forwarding branches
                    // return right after onTimeout.
                    Logger2.warn(getLogTag(),
                            decodeMessage("", -16777215 - Color.rgb(0, 0, 0)).intern());
                    int last = pendingSequence + 39;
                    currentSequence = last % 128;
                    int lastParity = last % 2;
                }
            };
            // Results come back asynchronously through the listener methods above, not as a return
            // value of this call.
            new CvmVerifier(CommonUtils.getAppContext(), input).runVerification(authListener);
            next = pendingSequence + 95;
            currentSequence = next % 128;
        }
        else {
            // Without an app context the method returns at once and the callback is not told
            // anything.
            if (CommonUtils.getAppContext() == null) {
                return;
            }
            int step = pendingSequence + 77;
            currentSequence = step % 128;
            int stepParity = step % 2;
            // With no credentialPrompt set the request also ends here silently, without onDone or
            // onTimeout.
            if (this.credentialPrompt == null) {
                return;
            }
            // The prompt shows the input's title and description; its outcome is handled by the
            // parent's confirmCredential.
            this.confirmCredential(input.getTitle(), input.getDescription());
            next = currentSequence + 77;
            pendingSequence = next % 128;
        }
        int parity = next % 2;
    }

    // Decodes a string from character pairs looked up in the decode table, then XOR-masks each character.
    public static String decode(int input, String encoded, final byte transform) {
        // The result length comes from input, not from encoded, so encoded must have at least
        // input chars or the reads below go out of bounds.
        char[] source = encoded.toCharArray();
        String result;

        // CipherState fields serve as shared scratch for the pair loop, so the lock serializes
        // callers that would otherwise overwrite each other's state.
        synchronized (CipherState.lock) {
            char[] tableA = decodeTable;
            char radix = decodeRadix;
            char[] buffer = new char[input];
            int processed;

            // An odd length leaves one trailing char with no partner; it is shifted down by
            // transform on its own, e.g. input 27 handles index 26 here and pairs 0..25 in the
            // loop.
            if (input % 2 != 0) {
                processed = input - 1;
                buffer[processed] = (char) (source[processed] - transform);
            } else {
                processed = input;
            }

            if (processed > 1) {
                CipherState.roundCounter = 0;

                while (true) {
                    if (CipherState.roundCounter >= processed) {
                        break;
                    }

                    CipherState.inputChar = source[CipherState.roundCounter];
                    CipherState.outputChar = source[CipherState.roundCounter + 1];

                    // A pair of two equal chars skips the table and is only shifted down by
                    // transform, which wraps modulo 65536 through the char cast.
                    if (CipherState.inputChar == CipherState.outputChar) {
                        buffer[CipherState.roundCounter] = (char) (CipherState.inputChar - transform);
                        buffer[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - transform);
                    } else {
                        // Each char is split into a row and a column; with radix 6, char 20 gives
                        // row 3 and column 2.
                        CipherState.keyIndex = CipherState.inputChar / radix;
                        CipherState.seed = CipherState.inputChar % radix;
                        CipherState.blockIndex = CipherState.outputChar / radix;
                        CipherState.mask = CipherState.outputChar % radix;

                        // Same column: each row moves back one with wrap-around, so row 0 becomes
                        // row 5 with radix 6.
                        if (CipherState.seed == CipherState.mask) {
                            CipherState.keyIndex = (CipherState.keyIndex + radix - 1) % radix;
                            CipherState.blockIndex = (CipherState.blockIndex + radix - 1) % radix;
                            int baseA = CipherState.keyIndex * radix + CipherState.seed;
                            int baseB = CipherState.blockIndex * radix + CipherState.mask;
                            buffer[CipherState.roundCounter] = tableA[baseA];
                            buffer[CipherState.roundCounter + 1] = tableA[baseB];
                        } else if (CipherState.keyIndex == CipherState.blockIndex) {
                            CipherState.seed = (CipherState.seed + radix - 1) % radix;
                            CipherState.mask = (CipherState.mask + radix - 1) % radix;
                            int baseA = CipherState.keyIndex * radix + CipherState.seed;
                            int baseB = CipherState.blockIndex * radix + CipherState.mask;
                            buffer[CipherState.roundCounter] = tableA[baseA];
                            buffer[CipherState.roundCounter + 1] = tableA[baseB];
                        } else {
                            int baseA = CipherState.keyIndex * radix + CipherState.mask;
                            int baseB = CipherState.blockIndex * radix + CipherState.seed;
                            buffer[CipherState.roundCounter] = tableA[baseA];
                            buffer[CipherState.roundCounter + 1] = tableA[baseB];
                        }
                    }

                    // Pairs are read two chars at a time, so the loop ends once the counter
                    // reaches the even count in processed.
                    CipherState.roundCounter += 2;
                }
            }

            // The XOR mask covers every char, including the odd trailing one, after the pair step
            // has run.
            for (int i = 0; i < input; i++) {
                buffer[i] ^= 0x359A;
            }

            result = new String(buffer);
        }

        return result;
    }

}
