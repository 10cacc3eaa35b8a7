/*
 * Base for card network implementations: the constructor stores the shared collaborators in final
 * fields and, as its last step, registers the new instance with the given CardNetworkRouter.
 * Subclasses supply startup, network loading, card listing and sizing, initialization and
 * clearing. The base gives fixed default answers for task creation, empty notifications and push
 * payloads. Initialization state is kept in a protected flag that isNotInitialized reports, and
 * only subclasses can change it.
 */
package app.cardpayment.dcbp;

import android.app.Application;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public abstract class AbstractCardNetwork<TCard, TSettings extends DeviceInfo> implements CardsNetworkAPIIF {

    protected final TransactionConsentProvider consentProvider;
    protected final TransactionListener transactionListener;
    protected final CardListener cardListener;
    protected final TSettings settings;
    protected final Application application;
    protected final Logger2 logger;
    protected final CardRepository2 cardCache;

    /**
     * Starts true and the base class never assigns it, so isNotInitialized stays true unless a
     * subclass sets this to false.
     */
    protected boolean notInitialized = true;

    public AbstractCardNetwork(Application application,
                               CardNetworkRouter router,
                               TSettings settings,
                               CardRepository2 cardCache,
                               Logger2 logger,
                               TransactionConsentProvider consentProvider,
                               TransactionListener transactionListener,
                               CardListener cardListener) {
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.settings = settings;
        this.application = application;
        this.logger = logger;
        this.cardCache = cardCache;
        // Runs after every base field is assigned, so the router receives an instance whose base
        // state is complete.
        router.addNetwork(this);
    }

    /**
     * Default does no work and returns null, so callers get null unless a subclass overrides this.
     */
    public CardResponse createTask(RequestContext requestContext, ServiceRequest r) throws CryptoException, InvalidInputException,
            NotInitializedException, CardErrorException {
        return null;
    }

    public abstract void start();

    public abstract void loadCardNetwork(ObjectCallback<CardNetwork> onSuccess, FailureCallback onFailure);

    /**
     * Reports success at once through callback; the command line and user agent are ignored, and
     * onFailure is never called by this default.
     */
    public void notifyEmpty(String commandLine, EmptyCallback callback, FailureCallback onFailure, String customUserAgent) {
        callback.onResponse();
    }

    public abstract List<TCard> getCards();

    public abstract long getCardSize(CardDetails card);

    public abstract void initialize() throws GeneralSecurityException, IOException;

    public abstract void clear();

    @Override
    public boolean isNotInitialized() {
        return notInitialized;
    }

    @Override
    public void processPushNotification(String payload) throws RuntimeException {

    }

}
