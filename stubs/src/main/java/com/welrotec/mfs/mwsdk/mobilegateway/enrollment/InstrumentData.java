// Stand-in for the wallet vendor SDK's InstrumentData (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

/** The funding card the wallet asks to digitize. */
public class InstrumentData {
}
