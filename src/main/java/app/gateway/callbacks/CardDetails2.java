/*
 * Holds card fields in public, writable fields; getData hands back the stored data array itself
 * rather than a copy, after advancing the shared static counters.
 */
package app.gateway.callbacks;

public final class CardDetails2 {
	public static int counter;
	public static int counterSeed = 1;
    public String alias;
    public String token;
    public String label;
    public byte[] data;


    public final byte[] getData()
    {
    	int current = counter;
    	// This equals current + 57, because (a | b) * 2 − (a ^ b) is a + b; for example, counter 0
    	// gives 57.
    	int next = ((current | 0x39) << 1) - (current ^ 0x39);
    	int seed = counterSeed = next % 128;
    	byte[] data = this.data;
    	int step = seed + 4 - 1;
    	counter = step % 128;

    	if ((step % 2 != 0 ? 0 : 38) != 0) {
    		return data;
    	}
    	try {
    		int unused = 78 / 0;
    		return data;
    	} catch (Throwable e) {
    		throw e;
    	}
    }
}
