// Stand-in for the HCE wallet SDK's card creator interface (vendor code not served by any registry).
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.card.CardDetails;

/** Adds a bank card to the wallet and has its network provision it. */
public interface CardCreatorIF {
    void createNewCard(String primaryAccountNumber, CardNetwork cardNetwork, String nameOnCard, String expiryDate,
                       String securityCode, String addressLine, String city, String postalCode) throws HTTPException;

    void updateExistingCard(CardDetails details) throws HTTPException;
}
