package app.cardpayment.dcbp;

import android.content.Context;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

/**
 * Keeps the wallet's cards in step with the card network; its collaborators are set by
 * SessionMembersInjector.
 */
public class CardSyncManager {
    Context context;
    DeviceInfo deviceInfo;
    Logger2 logger;
    CardNetworkRouter router;
    CardRepository2 repository;
    CardCreatorImpl cardCreator;
    KeyRolloverWrapper rolloverWrapper;
    CardDetailsProvider cardDetailsProvider;
    NetworkService networkService;
    BankData bankData;
    TerminalData terminalData;
    SecurityServiceClientIF securityClient;
    AbstractCardNetwork cardNetwork;

    /** The card network confirmed the card: the wallet keeps it. */
    static void handleResponse(CardSyncManager owner, CardDetails cardDetails, CardsNetworkAPIIF networkApi, HCECard hceCard) {
        owner.repository.add(cardDetails);
    }
}
