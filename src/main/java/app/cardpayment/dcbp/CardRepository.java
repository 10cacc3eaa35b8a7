package app.cardpayment.dcbp;

import java.util.List;

/**
 * Card records with their session keys.
 */
public interface CardRepository {

    /**
     * @param activeOnly true to leave out records without session keys
     */
    List<CardRecord> getRecords(boolean activeOnly);
}
