// Stand-in for the HCE wallet SDK reason to tap again (vendor code not served by any registry); the app names no constant.
package com.quatalin.hce.dao;

public enum TransactionRepeatReason {
}
