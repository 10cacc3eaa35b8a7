package app.integrity;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import provisioning.ProvisioningHandler;

/** The device check the gateway runs before it sends a request: -91 when it passed. */
public final class IntegrityCheck {
    private static final IntegrityCheck INSTANCE = new IntegrityCheck();

    private IntegrityCheck() {
    }

    public static IntegrityCheck getInstance() {
        return INSTANCE;
    }

    /** The device check's status (provisioning's check: -91 passed, 1 on a rooted device). */
    public int getStatus() throws InternalComponentException {
        return ProvisioningHandler.checkState(null);
    }
}
