package app.cardpayment.dcbp;

/**
 * Callback that receives a card id.
 */
public interface CardIdCallback {

    /**
     * Provides card id
     */
    void onCard(ByteBlock cardId);
}
