/*
 * Supplies the host application's package name as raw bytes through the PayloadSupplier interface.
 * getPayload advances flowSeed from flowState, then readPackageName takes the package name from
 * the Context held by ContextHolder and advances flowState from flowSeed, so the two counters feed
 * each other across calls.
 */
package app.entropy;

import app.bridge.ContextHolder;

import bytes.PayloadSupplier;

public final class PackageNameSource implements PayloadSupplier {

    public static PackageNameSource instance;
    // Control-flow counters; an unexpected parity makes the code fail on purpose.
    public static int flowSeed;
    public static int flowState = 1;

    public static byte[] readPackageName() {
        int seed = flowSeed;
        // (a ^ b) + ((a & b) << 1) equals a + b; on a first call flowSeed is 102, so i is 217 and
        // flowState becomes 89.
        int i = (seed ^ 0x73) + ((seed & 0x73) << 1);
        flowState = i % 128;
        ContextHolder.getInstance().getClass();
        byte[] bytes = ContextHolder.getContext().getPackageName().getBytes();
        int seed2 = flowSeed;
        int i2 = (seed2 ^ 0x15) + ((seed2 & 0x15) << 1);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    @Override
    public final byte[] getPayload() {
        // Starting from flowState 1, i is 102, which is even, so the first call takes the plain
        // branch.
        int i = flowState + 102 - 1;
        flowSeed = i % 128;
        byte[] bytes;
        if (i % 2 == 0) {
            bytes = readPackageName();
        } else {
            bytes = readPackageName();
            // Deliberate failure on the unexpected parity
            int trap = 3 / 0;
        }
        return bytes;
    }
}
