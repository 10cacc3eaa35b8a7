package app.cardpayment.dcbp;

/**
 * A task with no card work and nothing to report: the answer to a request the network only
 * acknowledges.
 */
public class CardResponseImpl extends CardResponse {

    public CardResponseImpl(Logger2 logger) {
        super(logger);
    }
}
