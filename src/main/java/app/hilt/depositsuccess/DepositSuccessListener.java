/*
 * Callback the deposit-success fragment base invokes once, on its first attach.
 */
package app.hilt.depositsuccess;

public interface DepositSuccessListener {

    void onDepositSuccess();
}
