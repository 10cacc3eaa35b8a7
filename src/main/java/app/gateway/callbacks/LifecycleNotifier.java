/*
 * Forwards a lifecycle error for one card to its listener when run, after logging and reporting
 * text built by decodeText. decodeText maps each input byte, from last to first, through
 * emptyChars and subtracts 285. It holds LevelState's lock because its loop counters are
 * LevelState's static fields.
 */
package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;

import app.cipher2.LevelState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class LifecycleNotifier implements Runnable {

    public final MGCardLifecycleEventListener listener;
    public final String cardId;
    public final MobileGatewayError error;

    /**
     * Forwards a lifecycle error for a card to the listener.
     *
     * @param listener callback receiver for lifecycle failures
     * @param cardId affected card identifier
     * @param errorInfo gateway error description
     */
    public LifecycleNotifier(MGCardLifecycleEventListener listener,
                             String cardId,
                             GatewayErrorInfo errorInfo) {
        this.listener = listener;
        this.cardId = cardId;
        this.error = errorInfo;
    }
	/**
	 * Lookup table for decodeText; every byte plus offset must index into it.
	 */
	public static final char[] emptyChars = {};
    @Override
    public final void run() {
        counterSeed = (counter + 1) % 128;

        	Logger2.logPair(decodeText(127, "").intern(), decodeText(127, "").intern());

        	Reporter.report(decodeText(127, "").intern(), decodeText(127, "").intern());

        // The listener receives the card id together with the stored error.
        listener.onError(cardId, error);
        // Example: counter 0 gives counterSeed 1, then next 18 and counter 18; 18 is even, so run
        // returns here.
        int next = counterSeed + 17;
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
	public static int counterSeed = 1;
	public static int counter;
	// Maps the input bytes, read backwards, through the lookup table.
	public static String decodeText(int offset, String input) {
		try {
			byte[] data = input.getBytes("");

			synchronized (LevelState.lock) {
				char[] dst = emptyChars;
				LevelState.levelB = data.length;
				char[] result = new char[LevelState.levelB];
				LevelState.levelA = 0;
				while (LevelState.levelA < LevelState.levelB) {
					// Bytes are signed, so offset must bring negative values into the table's
					// range as well.
					result[LevelState.levelA] = (char) (dst[data[LevelState.levelB - LevelState.levelA - 1] + offset] - 285);

				LevelState.levelA++;

				}
				return new String(result);
			}
		} catch (Throwable thrown) {
			// Throws the original throwable unwrapped, whether checked or not.
			throw rethrowUnchecked(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
