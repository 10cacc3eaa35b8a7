/*
 * Keeps values as Base64 text under the prefix "text": encode turns bytes into single-line Base64,
 * while unwrap and decodeEntry turn that text back into bytes. encrypt leaves its bytes unchanged.
 */
package app.store;

import android.util.Base64;

import app.bridge.SetupException;

/**
 * A store whose values are kept as Base64 text (RequestType.TEXT); keys are kept as given.
 */
public final class TextAction extends BaseStore {

    public TextAction(final String name) {
        super(name);
    }

    @Override
    public void onResult(final Request request) throws SetupException {
        // A store opens only once; a second onResult on an open store fails.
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
        // NO_WRAP keeps the text on one line; for example, the bytes 0x01 0x02 become "AQI=".
        return Base64.encode(data, Base64.NO_WRAP);
    }

    @Override
    public byte[] unwrap(final byte[] data) throws SetupException {
        // A missing value stays null instead of failing.
        if (data == null) {
            return null;
        }
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new SetupException("stored value is not Base64 text");
        }
    }

    @Override
    public byte[] decodeEntry(final byte[] data) throws SetupException {
        // Decoding an entry is the same Base64 step as unwrap.
        return unwrap(data);
    }

    @Override
    public int maxSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String getPrefix() {
        return "text";
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void prepareDestroy() {
    }
}
