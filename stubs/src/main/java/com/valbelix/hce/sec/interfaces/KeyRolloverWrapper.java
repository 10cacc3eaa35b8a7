// Stand-in for the HCE wallet SDK key rollover interface (vendor code not served by any registry).
package com.valbelix.hce.sec.interfaces;

/**
 * The wallet's key rollover, as the SDK's graph hands it to its session; none of its members is
 * called by the app's code.
 */
public interface KeyRolloverWrapper {
}
