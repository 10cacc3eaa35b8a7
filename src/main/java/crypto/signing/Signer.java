package crypto.signing;

// A key-holding signer whose secrets can be wiped once it is no longer needed.
public interface Signer {

    void wipeSecrets();
}
