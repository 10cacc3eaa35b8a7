// Stand-in for the HCE wallet SDK cardholder verification method on the device (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum CDCVMMethod {
    PASSCODE
}
