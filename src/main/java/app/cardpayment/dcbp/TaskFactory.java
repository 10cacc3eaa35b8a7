package app.cardpayment.dcbp;

/**
 * Makes the task for a card by its id.
 */
public interface TaskFactory {
    CardResponse createTask(String cardId);
}
