// Stand-in for the HCE wallet SDK card states (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum CardStatus {
    CREATED, NOT_ACTIVATED, ACTIVATED, SUSPENDED, UNKNOWN
}
