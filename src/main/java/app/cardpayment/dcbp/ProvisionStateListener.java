/*
 * Receives four events: ready, a text message, cancel and done.
 */
package app.cardpayment.dcbp;

public interface ProvisionStateListener {

    void onReady();

    void onMessage(String msg);

    void onCancel();

    void onDone();
}
