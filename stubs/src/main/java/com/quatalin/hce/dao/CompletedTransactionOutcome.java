// Stand-in for the HCE wallet SDK transaction outcomes (vendor code not served by any registry).
package com.quatalin.hce.dao;

public enum CompletedTransactionOutcome {
    AUTHORIZE_ONLINE, DECLINE_BY_CARD, DECLINE_BY_TERMINAL, WALLET_ACTION_REQUIRED
}
