/*
 * Exposes a payload and a message, and receives an onFinished notification.
 */
package app.cardpayment.dcbp;

public interface ResultHandler {

    Object getPayload();

    void onFinished();

    String getMessage();
}
