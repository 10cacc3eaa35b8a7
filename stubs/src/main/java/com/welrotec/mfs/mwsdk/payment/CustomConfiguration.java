// Stand-in for the wallet vendor SDK's CustomConfiguration (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.payment;

import configuration.SdkConfiguration;

/** The configuration an app may give the SDK's set-up; the builder's defaults when it gives none. */
public class CustomConfiguration extends SdkConfiguration {

    public static final class Builder {
        public CustomConfiguration build() {
            return new CustomConfiguration();
        }
    }
}
