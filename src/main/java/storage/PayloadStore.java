package storage;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * The last push payload kept for the push service: {@code CPSCommService} reads it back when a push
 * intent arrives without extras.
 */
public final class PayloadStore {
    public static final PayloadStore current = new PayloadStore();

    private byte[] payload;

    private PayloadStore() {
    }

    /** The kept payload, or null when none was kept. */
    public synchronized byte[] readPayload() throws InternalComponentException {
        return payload;
    }
}
