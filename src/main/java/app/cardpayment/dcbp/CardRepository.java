package app.cardpayment.dcbp;

import java.util.List;

/**
 * Card records with their session keys.
 */
public interface CardRepository {

    /**
     * @param activeOnly true for the records of the cards the wallet still holds (a store that keeps
     *                   only those answers the same either way)
     */
    List<CardRecord> getRecords(boolean activeOnly);

    /**
     * Initialises the store's environment (wallet id, device fingerprint); a read-only repository
     * refuses it.
     */
    default void save(InitParams initParams) throws AlreadyInitializedException, InvalidInputException, CryptoException {
        throw new UnsupportedOperationException("Read-only card repository");
    }
}
