/*
 * Wraps an SDK DigitalizedCard that is looked up by id at construction, and routes its
 * asynchronous operations to app callbacks. setDefault makes the card the contactless default and
 * reports to a ResultCallback through VoidResultHandler and ResultCallbackAdapter. requestState
 * delivers the card's status through CardStatusHandler. The class and its ResultCallback type are
 * Serializable.
 */
package app.provisioning;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;

import java.io.Serializable;

// Internal card wrapper
public final class DigitalCard implements Serializable {

    public interface ResultCallback extends Serializable {
        void onResult(String error, boolean success);
    }

    public final String cardId;
    public final DigitalizedCard digitalizedCard;

    public DigitalCard(String cardId) {
        this.cardId = cardId;
        // The field is final, so this lookup runs only once, in the constructor.
        DigitalizedCard card = DigitalizedCardManager.getDigitalizedCard(cardId);
        digitalizedCard = card;
    }

    // -- setDefault --
	public final void setDefault(ResultCallback callback) {
        PaymentType paymentType = PaymentType.CONTACTLESS;
        VoidResultHandler asyncHandler = new VoidResultHandler(new ResultCallbackAdapter(callback));
        digitalizedCard.setDefault(paymentType, asyncHandler);
    }

    // -- requestState: the card's status from the SDK, handed to the listener (hm.ClickListener kind 3) --
    public final void requestState(CardStatusHandler.CardStatusListener listener) {
        digitalizedCard.getCardState(new CardStatusHandler(listener));
    }

    static {
        NO_ERROR = 0;
    }

    public static final int NO_ERROR;

}
