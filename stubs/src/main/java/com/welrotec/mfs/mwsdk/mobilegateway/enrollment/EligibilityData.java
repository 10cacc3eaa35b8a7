// Stand-in for the wallet vendor SDK's EligibilityData (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/** What the wallet sends to ask whether a card can be digitized. */
public class EligibilityData {
}
