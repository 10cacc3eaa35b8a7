/*
 * Keeps its own clone of the given short array in values.
 */
package app.buffer3;

import signing.FlowBuilders;

public final class ShortBlob extends FlowBuilders {
    public final short[] values;

    public ShortBlob(short[] values) {
        this.values = (short[]) values.clone();
    }
}
