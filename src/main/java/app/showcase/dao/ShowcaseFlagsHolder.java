package app.showcase.dao;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no state: each flag is built in the constructor and dropped at once, so nothing here can
 * be read or set later.
 */
public final class ShowcaseFlagsHolder implements ProvisioningResponse {
    public ShowcaseFlagsHolder() {
        // The flags are created but not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
