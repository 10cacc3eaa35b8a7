// Stand-in for the HCE wallet SDK abort reasons (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum TransactionAbortReason {
    TERMINAL_ERROR
}
