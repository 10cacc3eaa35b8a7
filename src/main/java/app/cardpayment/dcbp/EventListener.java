/*
 * Callback interface that is handed a DcbpCardService on each event.
 */
package app.cardpayment.dcbp;

public interface EventListener {
    void onEvent(DcbpCardService action);
}
