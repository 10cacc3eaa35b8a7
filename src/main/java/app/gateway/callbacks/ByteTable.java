package app.gateway.callbacks;

// store array of byte arrays
public final class ByteTable {
    public final byte[][] tables;

    public ByteTable(byte[][] tables) {
        this.tables = tables;
    }
}
