// Stand-in for the HCE wallet SDK network observer interface (vendor code not served by any registry).
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;

public interface CardsNetworkObserverIF {
    CardsNetworkAPIIF api(CardNetwork cardNetwork);

    boolean isNotInitialized();

    boolean isWalletCreated();

    void processPush(String payload, CardNetwork cardNetwork);
}
