// Stand-in for the HCE wallet SDK card network interface (vendor code not served by any registry).
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;

public interface CardsNetworkAPIIF {
    void processPushNotification(String payload) throws RuntimeException;

    void provisionCard(CardDetails cardDetails);

    void stopContactlessPayment(CardDetails cardDetails);

    TransactionHandler transaction();

    boolean isNotInitialized();

    CardNetwork network();
}
