/*
 * Delivers a stored gateway error to a card eligibility listener when run, after logging and
 * recording text built by decodeDigraphs. decodeDigraphs reverses a 5×5 grid digraph substitution
 * using the alphabet table, then XORs every char with a fixed mask. It holds CipherState's lock
 * because its loop state lives in CipherState's static fields.
 */
package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;

import app.cipher2.CipherState;
import app.codec2.Logger2;
import reporting.Reporter;

public final class EligibilityNotifier implements Runnable {

    public final CardEligibilityListener listener;
    public final MobileGatewayError error;

    /**
     * Reports the given gateway error to the eligibility listener.
     *
     * @param listener eligibility callback endpoint
     * @param errorInfo gateway error data
     */
    public EligibilityNotifier(CardEligibilityListener listener,
                               GatewayErrorInfo errorInfo) {
        this.listener = listener;
        // The GatewayErrorInfo is stored as the MobileGatewayError that run later passes to
        // onError.
        this.error = errorInfo;
    }
	// Reverses a 5x5 digraph substitution over the alphabet, then removes the XOR mask.
	public static String decodeDigraphs(int length, String input, byte mod) {
		int len = length;
		int po = 0;
		char[] t = input.toCharArray();
		synchronized (CipherState.lock) {
			char[] re = EligibilityNotifier.alphabet;
			// The output holds length chars, so input must hold at least that many.
			char[] d = new char[len];
			// a trailing char of odd-length input is only shifted
			if ((len % 2) != 0) {
				len -= 1;
				// Example: length 5 leaves the fifth char shifted down by mod and decodes the
				// first four as two pairs.
				d[len] =(char) (t[len] - mod);
			}
			if (len > 1) {
				CipherState.roundCounter = 0;
				while (CipherState.roundCounter < len) {
					CipherState.inputChar = t[CipherState.roundCounter];
	                CipherState.outputChar = t[CipherState.roundCounter + 1];
	                // A doubled char is not looked up in the grid; both copies are only shifted
	                // down by mod.
	                if (CipherState.inputChar == CipherState.outputChar) {
	                    d[CipherState.roundCounter] = (char) (CipherState.inputChar - mod);
	                    d[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - mod);
	                } else {
						// Pair char values serve directly as grid positions, with row value / 5
						// and column value % 5, so the resulting index must fall inside alphabet.
						CipherState.keyIndex = CipherState.inputChar / 5;
						CipherState.seed = CipherState.inputChar % 5;
						CipherState.blockIndex = CipherState.outputChar / 5;
						CipherState.mask = CipherState.outputChar % 5;
						// Same column: each row steps back one with wraparound; for example,
						// values 7 and 12 (rows 1 and 2, column 2) map to alphabet[2] and
						// alphabet[7].
						if (CipherState.seed == CipherState.mask) {
							CipherState.keyIndex = (CipherState.keyIndex + 5 - 1) % 5;
			                CipherState.blockIndex = (CipherState.blockIndex + 5 - 1) % 5;
							po = CipherState.keyIndex * 5 + CipherState.seed;
							int b1 = po;
							po = CipherState.blockIndex * 5 + CipherState.mask;
							int b2 = po;
							int i = CipherState.roundCounter;
							d[i] = re[b1];
							d[i + 1] = re[b2];
						} else if (CipherState.keyIndex == CipherState.blockIndex) {
							// Same row: each column steps back one, and column 0 wraps to column
							// 4.
							CipherState.seed  = (CipherState.seed + 5 - 1) % 5;
			                CipherState.mask  = (CipherState.mask + 5 - 1) % 5;
							po = CipherState.keyIndex * 5 + CipherState.seed;
							int b1 = po;
							po = CipherState.blockIndex * 5 + CipherState.mask;
							int b2 = po;
							int i = CipherState.roundCounter;
							d[i] = re[b1];
							d[i + 1] = re[b2];
						} else {
							// Otherwise the pair swaps columns; for example, 7 and 13 (row 1
							// column 2, row 2 column 3) map to alphabet[8] and alphabet[12].
							po = CipherState.keyIndex * 5 + CipherState.mask;
							int b1 = po;
							po = CipherState.blockIndex * 5 + CipherState.seed;
							int b2 = po;
							int i = CipherState.roundCounter;
							d[i] = re[b1];
							d[i + 1] = re[b2];
						}
	                }
					CipherState.roundCounter += 2;
				}
			}
			// remove the XOR mask from every char
			for (int i=0;i<length;i++) d[i] ^= 0x359a;
			return new String(d);
		}
	}
    @Override
    public final void run() {
    	// The counter updates do not affect the decoded text or the listener call.
    	counterSeed = (counter + 33) % 128;

    	Logger2.logPair(decodeDigraphs(23, "", (byte) 75).intern(),
    			decodeDigraphs(7, "", (byte) 30).intern());
    	String tag = decodeDigraphs(4, "", (byte) 51).intern();
		Reporter.record(tag, decodeDigraphs(13, "", (byte) 120).intern());

        listener.onError(error);
        counter = (counterSeed + 15) % 128;
    }
	public static int counterSeed = 1;
	public static int counter;
	public static final char[] alphabet = {};
}
