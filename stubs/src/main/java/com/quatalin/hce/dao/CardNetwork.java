// Stand-in for the HCE wallet SDK card network kinds (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum CardNetwork {
    DCBP
}
