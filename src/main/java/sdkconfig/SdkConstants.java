package sdkconfig;

/**
 * Constants of the wallet SDK's integrity engine.
 */
public final class SdkConstants {

    /**
     * The SDK's key (hex, 131 bytes) that its engine (app.sdkconfig.CryptoEngine) encodes its answers
     * with; IntegrityChecker.requestToken removes it again from the engine's answer.
     */
    public static final String SEED = "2D26FD7CECBE782F3BF667DEE7E511DF62FB0A201CDFC6AD8BD64DA0319CD86C"
            + "271AD8B689BFD453DE1363D66582ABAD14D471E7457D57267B75A370361EFA70"
            + "068B833C290FAC4AB60997E8A08CEA4BC96659E3C8E17C001FB2DF5E938F0781"
            + "43D8868F6EF4E47D4BEB4C4CDCE206E0077D564CC479CDA508DAF1EFE4423EA9"
            + "F84DB2";

    private SdkConstants() {
    }
}
