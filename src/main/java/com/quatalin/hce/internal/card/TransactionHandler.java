/*
 * Contract for answering command APDUs and reacting to deactivation, with one fixed two-byte error
 * constant.
 */
package com.quatalin.hce.internal.card;

import android.os.Bundle;

public interface TransactionHandler {
    byte[] CBP_ERROR_INVALID_CARD = new byte[]{0x69, -122};

    byte[] processCommandApdu(byte[] commandApdu, Bundle extras);

    void onDeactivated(int reason);
}
