package app.gateway.callbacks;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import java.util.ArrayList;

/**
 * The cards digitized into this wallet, as the gateway's card list hands them out.
 */
public final class CardListStore {
    private CardListStore() {
    }

    /** The wallet's cards; fails while the device verification method is not set up. */
    public static ArrayList getCards() {
        AsyncResult<String[]> ids = DigitalizedCardManager.getAllCards(null);
        if (!ids.isSuccessful()) {
            throw new IllegalStateException(ids.getErrorMessage());
        }
        ArrayList<DigitalizedCard> cards = new ArrayList<>();
        for (String id : ids.getResult()) {
            cards.add(DigitalizedCardManager.getDigitalizedCard(id));
        }
        return cards;
    }
}
