// Stand-in for the HCE wallet SDK transaction advice (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum TransactionAdvice {
    PROCEED, TRY_AGAIN, DECLINE
}
