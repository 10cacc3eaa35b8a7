/*
 * Holds one response buffer built from a body plus either a fixed two-byte trailer or a second
 * block; getBytes returns the contents of that buffer.
 */
package app.cardpayment.dcbp;

public class ApduWrapper {
    private ByteBlock buffer;

    /**
     * Leaves the buffer null, so getBytes throws NullPointerException until a constructor argument
     * or setter supplies one.
     */
    public ApduWrapper() {
    }

    public ApduWrapper(ByteBlock buffer) {
        this.buffer = buffer;
    }

    public ApduWrapper(ByteBlock header, ByteBlock body) {
        setBufferAndAppend(header, body);
    }

    public ByteBlock getBuffer() {
        return this.buffer;
    }

    // Stores the body and appends the status word 90 00.
    public void setBufferWithHeader(ByteBlock body) {
        this.buffer = body;
        ByteBlock buffer = ByteBlock.ofLength(2);
        buffer.setByte(0, (byte) -112);
        buffer.setByte(1, (byte) 0);
        this.buffer.append(buffer);
    }

    /**
     * Keeps a reference to the caller's first block, not a copy, so any change append makes to it
     * is also visible to the caller.
     */
    public void setBufferAndAppend(ByteBlock buffer, ByteBlock bufferToAppend) {
        this.buffer = buffer;
        buffer.append(bufferToAppend);
    }

    public byte[] getBytes() {
        return this.buffer.getBytes();
    }
}
