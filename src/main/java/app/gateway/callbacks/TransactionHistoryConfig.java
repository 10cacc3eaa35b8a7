/*
 * Stores the configuration string as bytes in the platform default charset and gives each caller
 * its own copy, so changes to a returned array do not reach the stored one.
 */
package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.mobilegateway.MGTransactionHistoryConfiguration;

/**
 * Holds the transaction history configuration as bytes and hands out copies.
 */
public final class TransactionHistoryConfig extends MGTransactionHistoryConfiguration {
	public static int counterSeed = 1;
	public static int counter;
    public final byte[] bytes;

    public TransactionHistoryConfig(String bytesString) {
        this.bytes = bytesString.getBytes();
    }

    public final byte[] getBytes() {
    	counter = (counterSeed + 110 - 1) % 128;
    	byte[] copy = (byte[]) bytes.clone();
    	int current = counter;
    	// This equals counter + 23; for example, counterSeed 1 gives counter 110, then next 133
    	// and counterSeed 5, which is odd, so the copy is returned.
    	int next = (current & 0x17) + (current | 0x17);
    	counterSeed = next % 128;

    	if (next % 2 != 0) {
    		return copy;
    	}
    	try {
    		int unused = 50 / 0;
    		return copy;
    	} catch (Throwable e) {
    		throw e;
    	}
    }
}
