// Stand-in for the HCE wallet SDK constants (vendor code not served by any registry).
package com.quatalin.hce;

/**
 * Constants of the wallet SDK.
 */
public final class HceConstants {

    /**
     * The SDK's part of the card store's key derivation (mixed with the device id and the
     * installation's random value).
     */
    public static final byte[] MPA_KEY = "com.quatalin.hce.lde".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private HceConstants() {
    }
}
