package app.buffer;

import app.keys.ViewFinder;

/**
 * One item of a message's item list: its bytes, encoded under the item's number as a tag.
 */
public final class ResponseItem {
    private final byte[] bytes;

    public ResponseItem(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public byte[] encode(byte tag) {
        return ViewFinder.encodeFields(new byte[][]{{tag}}, new byte[][]{bytes});
    }
}
