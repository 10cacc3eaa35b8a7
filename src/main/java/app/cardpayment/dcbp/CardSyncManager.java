package app.cardpayment.dcbp;

/**
 * Keeps the wallet's cards in step with the card network; its collaborators are set by
 * SessionMembersInjector.
 */
public class CardSyncManager {
}
