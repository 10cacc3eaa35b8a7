/*
 * Creates a card by asking the injected CardRepository2 to build CardDetails from the raw fields
 * and then provisioning it. Provisioning an existing card is the same single call to provision on
 * the given details.
 */
package app.cardpayment.dcbp;

import com.valbelix.hce.sec.interfaces.CardCreatorIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.card.CardDetails;

public final class CardCreatorImpl implements CardCreatorIF {
	private final CardRepository2 cardFactory;

	public CardCreatorImpl(CardRepository2 cardFactory) {
		this.cardFactory = cardFactory;
	}

	@Override
	public void createNewCard(String primaryAccountNumber,
				CardNetwork cardNetwork,
				String nameOnCard,
				String expiryDate,
				String securityCode,
				String addressLine,
				String city,
				String postalCode) throws HTTPException {

		// The fields go to createCardDetails without any checks here, and an HTTPException from
		// building or provisioning propagates to the caller.
		CardDetails details = this.cardFactory.createCardDetails(	primaryAccountNumber,
																				cardNetwork,
																				nameOnCard,
																				expiryDate,
																				securityCode,
																				addressLine,
																				city,
																				postalCode);

		// Reusing updateExistingCard gives new and existing cards one provisioning path.
		updateExistingCard(details);
	}

	@Override
	public void updateExistingCard(CardDetails details) throws HTTPException {
		details.provision();
	}
}
