package app.cardpayment.dcbp;

/**
 * Which transactions the card's credentials may be used for, per channel.
 */
public interface AccessPolicy {

    enum Channel {
        CONTACTLESS, REMOTE
    }

    /**
     * True when a transaction of this value needs the cardholder verified first.
     */
    boolean checkRange(TransactionValueLevel level, Channel channel);

    /**
     * True when credentials for the channel are available.
     */
    boolean checkChannel(Channel channel);
}
