package signing;

// State of the device verification (CDCVM) registry: READY when it can verify the cardholder,
// ACTIVE while a verification is in progress.
public enum RegistryState {
    READY,
    ACTIVE
}
