// Stand-in for the wallet vendor SDK's MGConnectionConfiguration (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway;

/** Base of the gateway connection settings that the wallet hands to the SDK. */
public abstract class MGConnectionConfiguration {
}
