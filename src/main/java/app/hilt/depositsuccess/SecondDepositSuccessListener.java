/*
 * Callback the second deposit-success fragment base calls once on first attach.
 */
package app.hilt.depositsuccess;

public interface SecondDepositSuccessListener {

    void onSecondDepositSuccess();
}
