package core;

/** A wallet setting the screens switch on or off (the wallet dialog turns it off). */
public final class WalletSettings {
    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
