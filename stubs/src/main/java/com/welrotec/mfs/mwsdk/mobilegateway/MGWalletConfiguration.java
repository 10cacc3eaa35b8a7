// Stand-in for the wallet vendor SDK's MGWalletConfiguration (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

/** Base of the wallet settings that the wallet hands to the SDK. */
public abstract class MGWalletConfiguration {
}
