// Stand-in for the HCE wallet SDK reason a card may not pay (vendor code not served by any registry); the app names no constant.
package com.quatalin.hce.listeners;

public enum CardNotAllowedReason {
}
