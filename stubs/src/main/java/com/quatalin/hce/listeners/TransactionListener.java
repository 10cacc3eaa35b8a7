// Stand-in for the HCE wallet SDK transaction listener (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;

public interface TransactionListener {
    void contactlessPaymentCompleted(HCECard card, CompletedTransactionOutcome outcome, Transaction transaction);

    void contactlessPaymentFailed(HCECard card, Exception incident);

    void contactlessPaymentAborted(HCECard card, TransactionAbortReason reason, Exception error);

    void transactionStopped();

    void cardNotAllowed(CardNotAllowedReason reason);
}
