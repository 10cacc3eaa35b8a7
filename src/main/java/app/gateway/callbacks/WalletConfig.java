/*
 * Stores the nonce as bytes, and the optional string's bytes only when that string is non-empty.
 * getOptionalBytes returns a copy of those bytes or null, stepping the static counters along the
 * way.
 */
package app.gateway.callbacks;

import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.mobilegateway.MGWalletConfiguration;

/**
 * Holds the wallet configuration bytes and the optional bytes, if any.
 */
public final class WalletConfig extends MGWalletConfiguration {
	public static int counter;
	public static int counterSeed = 1;
    public final byte[] bytes;
    public byte[] optionalBytes;

    public WalletConfig(String nonce, String optionalBytes) {
        this.bytes = nonce.getBytes();
        // TextUtils.isEmpty is true for both null and an empty string, so optionalBytes stays null
        // in either case.
        if (!TextUtils.isEmpty(optionalBytes)) {
            this.optionalBytes = optionalBytes.getBytes();
        }
    }

    // Returns a copy of the optional bytes, or null when they are missing or empty.
    public final byte[] getOptionalBytes() {
    	int seed = counterSeed;
    	counter = (seed + 49) % 128;
    	byte[] optionalBytes = this.optionalBytes;

    	check: {
    		if (optionalBytes != null) {
    			// This equals seed + 37; for example, counterSeed 1 gives counter 50, then next
    			// 38, which is even, so the else-if length check runs.
    			int next = (seed & 0x25) + (seed | 0x25);
    			counter = next % 128;
    			if (next % 2 != 0) {
    				int length = optionalBytes.length;
    				boolean empty;
    				try {
    					int unused = 30 / 0;
    					empty = length <= 0;
    				} catch (Throwable e) {
    					throw e;
    				}
    				if (empty) {
    					break check;
    				}
    			} else if (optionalBytes.length <= 0) {
    				break check;
    			}
    			// Returning a clone keeps callers from changing the stored array; continuing the
    			// example, counter 38 leaves counterSeed at (38 + 65) % 128 = 103.
    			byte[] copy = (byte[]) optionalBytes.clone();
    			counterSeed = (counter + 65) % 128;
    			return copy;
    		}
    	}
    	// Example: counter 50 gives next 163 and counterSeed 35; 163 is odd, so null is returned.
    	int next = counter + 114 - 1;
    	counterSeed = next % 128;
    	if (next % 2 != 0) {
    		return null;
    	}
    	try {
    		throw null;
    	} catch (Throwable e) {
    		throw e;
    	}
    }
}
