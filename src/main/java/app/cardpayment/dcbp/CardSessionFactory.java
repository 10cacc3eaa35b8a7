package app.cardpayment.dcbp;

/**
 * Makes the task for a token status the card network reports.
 */
public interface CardSessionFactory {
    CardResponse create(TokenStatusDetails tokenDetails);
}
