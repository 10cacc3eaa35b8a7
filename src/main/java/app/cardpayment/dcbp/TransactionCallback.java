/*
 * Callback contract for a transaction: an acceptance test, accept and reject notifications, and a
 * reset.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.Transaction;

public interface TransactionCallback {

    void onAccepted(Transaction transaction);

    void onRejected(Transaction transaction);

    void reset();

    boolean accepts(Transaction transaction);

}
