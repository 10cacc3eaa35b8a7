/*
 * Groups the factory methods that build the card payment components: key rollover, card sessions,
 * the card component, the card network handler, the card session factory and the polling task.
 * Each method hands its work to a constructor or to a static create method elsewhere. The
 * generated providers in this package, such as CardNetworkHandlerProvider, resolve their
 * dependencies and then call these instance methods.
 */
package app.cardpayment.dcbp;

import android.app.Application;
import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

public class CardComponentFactory {

    public KeyRolloverWrapper createKeyRollover() {
        return KeyRolloverFactory.create();
    }

    /**
     * Builds the CardResponseImpl from appSettings alone.
     */
    public static CardResponse createCardSession(Logger2 appSettings, TokenStatusDetails command) {
        return new CardResponseImpl(appSettings);
    }

    /**
     * Always returns false.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * Builds the same kind of CardResponseImpl as createCardSession, from appSettings alone.
     */
    public static CardResponse createCardSessionForId(Logger2 appSettings, String cardId) {
        return new CardResponseImpl(appSettings);
    }

    /**
     * Passes every argument straight to the CardComponent constructor, keeping its parameter
     * order.
     */
    public CardComponent createCardComponent(Application application, CardNetworkRouter cardNetworkRouter, CardRepository2 cardRepository, Logger2 appSettings, TransactionConsentProvider consentProvider, TransactionListener transactionListener, CardListener cardListener, Context context, CardDetailsProvider cardDetailsProvider, DeviceInfo deviceInfo, HTTPClient httpClient) {
        return new CardComponent(application, cardNetworkRouter, cardRepository, appSettings, consentProvider, transactionListener, cardListener, context, cardDetailsProvider, deviceInfo, httpClient);
    }

    /**
     * Each call constructs a new DcbpCardService. Its constructor takes the arguments in a
     * different order from this signature (store before appSettings, cardComponent and httpClient
     * before deviceInfo), so check the mapping whenever either parameter list changes.
     */
    public AbstractCardNetwork createHandler(Application application, CardNetworkRouter router, DeviceInfo deviceInfo, CardRepository2 store,
                                             Logger2 appSettings, CardDetailsProvider cardDetailsProvider, TransactionConsentProvider consentProvider,
                                             TransactionListener transactionListener, CardListener cardListener, CardActivationClient nfcGateway,
                                             HTTPClient httpClient, CardComponent cardComponent, CardSessionFactory cardSessionFactory) {
        return new DcbpCardService(application, router, store, appSettings, consentProvider, transactionListener, cardListener, cardComponent, httpClient, deviceInfo, cardSessionFactory);
    }

    /**
     * The returned CardSessionFactory comes from TransactionHandlerProvider.create, built from
     * appSettings alone.
     */
    public CardSessionFactory createCardListenerHandler(CardRepository2 cardRepository, DeviceInfo deviceInfo, CardListener cardListener, Logger2 appSettings) {
        return TransactionHandlerProvider.create(appSettings);
    }

    public TaskFactory createPollingTask(Logger2 appSettings) {
        return ProvisionerFactory.create(appSettings);
    }
}
