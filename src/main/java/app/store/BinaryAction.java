/*
 * Keeps raw bytes unchanged under the prefix "binary": each encrypt, encode, unwrap and
 * decodeEntry hook returns its input array as is, and maxSize sets no limit.
 */
package app.store;

import app.bridge.SetupException;

/**
 * A store of raw bytes (RequestType.BINARY), kept apart from the other kinds by its prefix.
 */
public final class BinaryAction extends BaseStore {

    public BinaryAction(final String name) {
        super(name);
    }

    @Override
    public void onResult(final Request request) throws SetupException {
        // A store opens only once; a second onResult on an open store fails instead of reopening
        // it.
        if (isOpen()) {
            throw new SetupException("store already open");
        }
        opened = true;
    }

    @Override
    public byte[] encrypt(final byte[] data) {
        return data;
    }

    @Override
    public byte[] encode(final byte[] data) {
        return data;
    }

    @Override
    public byte[] unwrap(final byte[] data) {
        return data;
    }

    @Override
    public byte[] decodeEntry(final byte[] data) {
        return data;
    }

    @Override
    public int maxSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getPrefix() {
        return "binary";
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void prepareDestroy() {
    }
}
