/*
 * Declares the card lifecycle operations that a card network adds on top of AbstractCardNetwork.
 * Subclasses remove, suspend, resume and replenish a CardDetails, decide through a callback
 * whether it may be removed, and map it to the SDK's HCECardDetails.
 */
package app.cardpayment.dcbp;

import android.app.Application;

import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

/**
 * A card network that also runs the card lifecycle (remove, suspend, resume, replenish) for the
 * cards it digitized; DcbpCardService is the DCBP one.
 */
public abstract class CardNetworkHandler extends AbstractCardNetwork<CardDetails, DeviceInfo> {

    /**
     * Every collaborator goes straight to AbstractCardNetwork; this class keeps no state of its
     * own.
     */
    public CardNetworkHandler(Application application, CardNetworkRouter router, DeviceInfo settings, CardRepository2 cardCache,
                              Logger2 logger, TransactionConsentProvider consentProvider, TransactionListener transactionListener,
                              CardListener cardListener) {
        super(application, router, settings, cardCache, logger, consentProvider, transactionListener, cardListener);
    }

    /**
     * The only operation here declared with a checked exception, so callers must catch whatever a
     * subclass throws.
     */
    public abstract void removeCard(CardDetails cardDetails) throws Exception;

    public abstract void suspendCard(CardDetails cardDetails);

    public abstract void resumeCard(CardDetails cardDetails);

    public abstract void replenishCard(CardDetails cardDetails);

    public abstract void mayRemoveCard(CardDetails cardDetails, EmptyCallback callback);

    public abstract HCECardDetails getCardDetails(CardDetails cardDetails);
}
