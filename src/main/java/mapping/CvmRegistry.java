package mapping;

import signing.RegistryState;

/**
 * The wallet's cardholder verification settings: the verification type in force, the diagnostics
 * the device check shows, and whether a pre-entry (verification before the tap) is active.
 */
public final class CvmRegistry {
    public static final CvmRegistry INSTANCE = new CvmRegistry();
    public static final CvmRegistry instance = INSTANCE;
    public static final State state = new State();

    /** Whether a verification made before the payment is waiting to be used. */
    public static final class State {
        private boolean active;

        public synchronized void setActive(boolean active) {
            this.active = active;
        }

        public synchronized boolean isActive() {
            return active;
        }
    }

    private int cvmType;
    private boolean showExtended;
    private boolean showDetails;

    /** ACTIVE while a verification made before the payment waits to be used, READY otherwise. */
    public RegistryState getState() {
        return state.isActive() ? RegistryState.ACTIVE : RegistryState.READY;
    }

    public synchronized void setCvmType(int cvmType) {
        this.cvmType = cvmType;
    }

    public synchronized void apply(boolean showExtended, boolean showDetails) {
        this.showExtended = showExtended;
        this.showDetails = showDetails;
    }
}
