package app.cardpayment.dcbp;

/**
 * What the card's credentials allow for an M/Chip transaction, per channel.
 */
public interface ContextChecker {

    enum Channel {
        CONTACTLESS, REMOTE
    }

    /**
     * True when a transaction of this value needs the cardholder verified first.
     */
    boolean isRangeExceeded(TransactionValueLevel level, Channel channel);

    /**
     * True when credentials for the channel are available.
     */
    boolean hasCredentials(Channel channel);
}
