/*
 * Wraps a byte array that the constructor takes through ByteCodec.copy.
 */
package app.buffer3;

import app.encoding.ByteCodec;
import signing.FlowBuilders;

public final class ByteBlob extends FlowBuilders {
    public final byte[] values;

    public ByteBlob(byte[] bytes) {
        this.values = ByteCodec.copy(bytes);
    }
}
