// Stand-in for the FingerprintJS Android library's FingerprinterFactory (com.github.fingerprintjs:fingerprint-android, served by no registry here).
package com.fingerprintjs.android.fingerprint;

import android.content.Context;

/**
 * Hands out the Fingerprinter of the given context.
 */
public final class FingerprinterFactory {

    private FingerprinterFactory() {
    }

    public static Fingerprinter create(Context context) {
        return new Fingerprinter(context);
    }
}
