package app.store;

/**
 * A request handed to a store's Callback2; app.bridge.Bytes starts its builder from raw bytes.
 */
public final class Request {

    public static final class Builder {

        public final byte[] bytes;

        public Builder(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
