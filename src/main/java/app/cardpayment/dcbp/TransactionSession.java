package app.cardpayment.dcbp;

import com.quatalin.hce.internal.card.CardDetails;

/**
 * One tap on the terminal: reads the picked card and drops the transit data once the field is
 * lost, so it is used for one tap only.
 */
public class TransactionSession implements CardProvider {

    private final CardDetailsProvider cardDetailsProvider;
    private boolean finished;

    public TransactionSession(CardDetailsProvider cardDetailsProvider) {
        this.cardDetailsProvider = cardDetailsProvider;
    }

    @Override
    public CardDetails getCardDetails() {
        return cardDetailsProvider.getCardDetails();
    }

    @Override
    public String getTransitData() {
        return finished ? null : cardDetailsProvider.getTransitData();
    }

    public void finish() {
        this.finished = true;
    }
}
