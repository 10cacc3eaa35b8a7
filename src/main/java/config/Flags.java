package config;

// Build-wide switches read once by the SDK's log configuration.
public final class Flags {

    // Whether the SDK's own logging is on; off unless a debug build turns it on.
    public static boolean enabled = false;

    private Flags() {
    }
}
