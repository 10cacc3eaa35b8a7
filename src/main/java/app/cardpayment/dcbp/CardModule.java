package app.cardpayment.dcbp;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

/**
 * The SDK graph's service module: the wallet's cards, the card picked for payment, the card session
 * factory and the security report client.
 */
public class CardModule {

    /** The wallet's cards; new cards get their network's API from the router. */
    public CardRepository2 provideCardRepository(Context context, Logger2 logger, CardSessionFactory sessionFactory,
                                                 CardNetworkRouter router) {
        return new CardRepository2(router);
    }

    /** The card picked for payment (none until one is picked). */
    public CardProvider provideCardProvider(DeviceInfo deviceInfo, CardRepository2 cards) {
        return new CardDetailsProvider();
    }

    public CardSessionFactory provideCardSessionFactory() {
        return new CardSessionFactoryImpl(new PrimaryLogger());
    }

    public SecurityServiceClientIF provideSecurityClient(HTTPClient httpClient, Logger2 logger, DeviceInfo deviceInfo,
                                                         Context context) {
        return new CompromiseReporter(httpClient, logger, deviceInfo, context);
    }
}
