/*
 * Runs the DCBP card network for the HCE wallet: it provisions, deletes, suspends, resumes and
 * replenishes cards, and answers contactless APDUs. Requests pushed from the server enter through
 * createTask, which parses the payload according to its context and returns a CardResponse whose
 * two execute methods act on the local profile store and notify a listener. Operations the user
 * starts instead queue network requests on requestQueue, with success and failure callbacks bound
 * to this service. Cards are matched between the card cache (CardDetails) and the profile
 * repository (CardRecord) by looking for a card's external id inside a record's external-id
 * string. The injected fields are filled inside the constructor, and everything after that relies
 * on them.
 */
package app.cardpayment.dcbp;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.valbelix.cbp.dao.credentials.SingleUseKeyDcbp;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public class DcbpCardService extends CardNetworkHandler {

    // Populated by the component's member injection.
    ActivityLifecycleTracker activityCallbacks;
    CardProfileStore cardManager;
    ReplenishManager replenishService;
    CardRepository profileRepository;
    DefaultCardStore removalGuard;
    TransactionSession transactionSession;
    CardStore cardStore;
    CardsNetworkService requestQueue;
    TransactionHandler transactionHandler;
    /**
     * Builds provisioning and device-check tasks; it is created from the injected cardManager and
     * profileRepository.
     */
    private final CardProvisioner taskFactory;
    /**
     * Supplies the device fingerprint stored in InitParams by provisionCardCallback.
     */
    private final DeviceFingerprinter cardInfo;

    /**
     * The order inside the constructor matters, because the injected fields are null until
     * onEvent(this) runs.
     */
    public DcbpCardService(Application application, CardNetworkRouter tokenData, CardRepository2 store, Logger2 logger, TransactionConsentProvider consentProvider, TransactionListener transactionListener, CardListener cardListener, CardComponent component, HTTPClient httpClient, DeviceInfo deviceInfo, CardSessionFactory componentFactory) {
        super(application, tokenData, deviceInfo, store, logger, consentProvider, transactionListener, cardListener);
        this.cardInfo = new DeviceFingerprinter(application, deviceInfo);

        // Member injection happens here; cardManager, profileRepository and activityCallbacks are
        // read right after, so this step has to come first.
        SdkComponent.builder()
                .setModule(component)
                .build()
                .onEvent(this);
        // componentFactory must be a CardSessionFactoryImpl, or the cast throws
        // ClassCastException; the session factory is then handed the same store and repository
        // this service uses.
        CardSessionFactoryImpl sessionFactory = (CardSessionFactoryImpl) componentFactory;
        sessionFactory.lde = this.cardManager;
        sessionFactory.business = this.profileRepository;
        this.taskFactory = new CardProvisioner(this.cardManager, this.profileRepository, logger, store, application);
        application.registerActivityLifecycleCallbacks(this.activityCallbacks);
    }


    private HCECard findHceCard(ByteBlock cardPan) {
        // Returns null when no matching card exists, so callers test the result before using it.
        CardDetails cardDetails = findCardDetails(cardPan);
        return cardDetails == null ? null : cardDetails.getHCECard();
    }

    private ByteBlock makePan(String pin) {
        // The PIN is placed between a fixed "04" prefix and ten F characters; for pin "1234" the
        // hex is "041234FFFFFFFFFF", which is 16 hex digits or 8 bytes.
        ByteBlock combined = ByteBlock.of("04" + pin + "FFFFFFFFFF");
        return combined;
    }

    /**
     * Whatever its name, this archives the record's key through removeRemote and returns true only
     * if no exception was logged.
     */
    private boolean isProfileActive(CardRecord cardProfileRequest) {
        return removeRemote(cardProfileRequest.getCardId());
    }

    /**
     * Uses two lookups: it finds the record whose card id equals the PAN in hex, then the cached
     * card whose external id occurs in that record's external-id string.
     */
    private CardDetails findCardDetails(ByteBlock pan) {
        String externalIds = "";
        List<CardRecord> profiles = profileRepository.getRecords(true);
        // Every record is scanned and a later match overwrites an earlier one, so the last
        // matching record decides the result.
        for (CardRecord profileDetails : profiles) {
            if (profileDetails.getCardId().equals(pan.toHex())) {
                externalIds = profileDetails.getExternalIds();
            }
        }

        // With no matching record, externalIds stays empty and the method returns null without
        // reading the cache.
        if (!externalIds.isEmpty()) {
            // forgetCards is called before getAll on every lookup.
            cardCache.forgetCards();
            List<CardDetails> cards = cardCache.getAll();
            for (CardDetails details : cards) {
                // contains is a substring test, so an external id that appears anywhere in the
                // stored string counts as a match.
                if (externalIds.contains(details.getExternalId())) return details;
            }
        }

        return null;
    }

    /**
     * Returns the first record whose external-id string contains the card's external id, or null
     * when none does.
     */
    private CardRecord findProfileFor(CardDetails cardDetails) {
        List<CardRecord> profileRequests = profileRepository.getRecords(true);
        for (CardRecord request : profileRequests) {
            if (request.getExternalIds().contains(cardDetails.getExternalId())) return request;
        }

        return null;
    }

    private void removeProfile(CardRecord cardIdRequest) {
        deleteRemote(cardIdRequest.getCardId());
    }

    /**
     * Reports failure as false when archiving throws InvalidInputException or
     * NotInitializedException, and logs the stack trace.
     */
    private boolean removeRemote(String accountDateSuffix) {
        try {
            cardManager.archiveKey(ByteBlock.of(accountDateSuffix));
            return true;
        } catch (InvalidInputException | NotInitializedException e) {
            logger.error(Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * Removal failures are only logged, so callers cannot tell whether the key was removed.
     */
    private void deleteRemote(String cardId) {
        try {
            cardManager.removeKey(ByteBlock.of(cardId));
        } catch (NotInitializedException e) {
            logger.error(Log.getStackTraceString(e));
        } catch (InvalidInputException e) {
            logger.error(Log.getStackTraceString(e));
        }
    }

    private boolean archiveProfile(CardRecord record) {
        return archiveRemote(record.getCardId());
    }

    // A NullPointerException is only logged and still counts as success.
    private boolean archiveRemote(String cardId) {
        try {
            cardManager.archiveKey(ByteBlock.of(cardId));
        } catch (NotInitializedException | InvalidInputException e) {
            logger.error(Log.getStackTraceString(e));
            return false;
        } catch (NullPointerException e) {
            logger.error(Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * A PAN with no HCE card gets a CardResponse whose two execute methods do nothing.
     */
    private CardResponse createDeleteTask(final ByteBlock pan) {
        final HCECard card = findHceCard(pan);

        if (card == null) {
            return new CardResponse(logger) {
                @Override
                public void execute() {
                }

                @Override
                public void execute(LoggingWalletListener cardListener) {
                }
            };
        }
        // The record is looked up once, when the task is built, not when it runs.
        final CardRecord record = findProfileFor(findCardDetails(pan));
        return new CardResponse(logger) {
            @Override
            public void execute() {
                try {
                    logger.log("------ DELETE CARD ------- " + record);
                    if (record == null) {
                        logger.log("Card status change failed 'RM null'");
                        getCardCallbacks(DcbpCardService.this).cardStatusChangeFailed(
                                card, new NullPointerException());
                        return;
                    }
                    // A default-card setting that points at this record is cleared before the
                    // record's key is removed.
                    if (removalGuard.isDefaultCard(record)) {
                        removalGuard.clearDefaultCard();
                    }
                    // Removes the key and then archives it twice, through isProfileDeletable and
                    // checkProfileActive, before dropping the card details from the cache and
                    // reporting the deletion.
                    removeProfileFor(DcbpCardService.this, record);
                    isProfileDeletable(DcbpCardService.this, record);
                    checkProfileActive(DcbpCardService.this, record);
                    getDeviceInfo(DcbpCardService.this).remove(getDetailsByPan(DcbpCardService.this, pan));
                    logger.log("Card deleted rm task");
                    getCardListener(DcbpCardService.this).cardDeleted(card);
                } catch (NotInitializedException e) {
                    logger.error(e.getMessage());
                }
            }

            @Override
            public void execute(LoggingWalletListener cardListener) {
                logger.log("Card deleted rm task 2");
                // The card is looked up again by PAN when this runs, not taken from the card
                // captured above.
                cardListener.cardDeleted(getHceCard(DcbpCardService.this, pan));
            }
        };
    }

    /**
     * A resume task acts only when the card is known and its status is anything other than
     * ACTIVATED; in every other case a no-op response is returned.
     */
    private CardResponse createResumeTask(final ByteBlock pan) {
        final HCECard card = findHceCard(pan);
        CardDetails cardDetails = findCardDetails(pan);

        if (cardDetails != null && cardDetails.getStatus() != CardStatus.ACTIVATED) {
            return new CardResponse(logger) {
                @Override
                public void execute() {
                    logger.log("------ RESUME CARD -------");
                    try {
                        CardProfileStore cardManager = DcbpCardService.this.cardManager;
                        // The card id is found again from the PAN at run time, and any exception,
                        // including a failed lookup, is reported as a failed status change.
                        String cardId = getProfileFor(DcbpCardService.this, getDetailsByPan(DcbpCardService.this, pan)).getCardId();
                        cardManager.resumeCard(cardId);
                    } catch (Exception e) {
                        logger.log("Card status change failed 'RM resume': " + e);
                        logger.log(e);
                        getCardEventListener(DcbpCardService.this).cardStatusChangeFailed(card, e);
                    }
                }

                @Override
                public void execute(LoggingWalletListener cardListener) {
                    logger.log("CARD ACTIVATED RESUME RM TASK");
                    cardListener.cardActivated(getHceCard(DcbpCardService.this, pan));
                }
            };
        }

        return new CardResponse(logger) {
            @Override
            public void execute() {
            }

            @Override
            public void execute(LoggingWalletListener cardListener) {
            }
        };
    }

    /**
     * A suspend task acts only when the card is known and is ACTIVATED; otherwise a no-op response
     * is returned.
     */
    private CardResponse createSuspendTask(final ByteBlock pan) {
        final HCECard card = findHceCard(pan);
        CardDetails cardDetails = findCardDetails(pan);

        if (cardDetails != null && cardDetails.getStatus() == CardStatus.ACTIVATED) {
            return new CardResponse(logger) {
                @Override
                public void execute() {
                    logger.log("------ SUSPEND CARD -------");
                    try {
                        CardProfileStore cardManager = DcbpCardService.this.cardManager;
                        String cardId = getProfileFor(DcbpCardService.this, getDetailsByPan(DcbpCardService.this, pan)).getCardId();
                        // The card id resolved from the PAN is passed to cardManager.enableCard.
                        cardManager.enableCard(cardId);
                    } catch (Exception e) {
                        // Reporting the failure is wrapped in its own try block, and a
                        // NotInitializedException raised there is only logged.
                        try {
                            logger.log("Card status change failed 'RM suspend': " + e);
                            logger.log(e);
                            getCardNotifier(DcbpCardService.this).cardStatusChangeFailed(card, e);
                        } catch (NotInitializedException e2) {
                            logger.error(e2.getMessage());
                        }
                    }
                }

                @Override
                public void execute(LoggingWalletListener cardListener) {
                    logger.log("Card suspended 'RM suspend'");
                    cardListener.cardSuspended(card);
                }
            };
        }

        return new CardResponse(logger) {
            @Override
            public void execute() {
            }

            @Override
            public void execute(LoggingWalletListener cardListener) {
            }
        };
    }

    @Override
    public long getCardSize(CardDetails cardDetails) {
        // A card without a matching profile reports 0 payments left.
        CardRecord profile = findProfileFor(cardDetails);
        return profile == null ? 0 : profile.getPaymentsLeft();
    }

    @Override
    public CardResponse createTask(RequestContext context, ServiceRequest request) throws CryptoException, InvalidInputException, NotInitializedException, CardErrorException {
        CardResponse task = null;
        // The client is built only to parse JSON payloads and is given no underlying connection.
        BaseHttpClient parser = new HttpClientImpl(null, logger);

        if (context == RequestContext.PROVISIONCP) {
            DigitizedCardProfileDCBP profile = parser.parse(request.serviceData, DigitizedCardProfileDCBP.class);
            task = taskFactory.provision(profile);
        }

        if (context == RequestContext.PROVISIONSUK) {
            SingleUseKeyDcbp singleUseKey = parser.parse(request.serviceData, SingleUseKeyDcbp.class);
            task = taskFactory.provisionSingleUseKey(singleUseKey);
        }

        if (context == RequestContext.DELETE) {
            ValueHolder envelope = parser.parse(request.serviceData, ValueHolder.class);
            // DELETE, RESUME and SUSPEND all carry the PAN as a single value that is wrapped into
            // a ByteBlock.
            task = createDeleteTask(ByteBlock.of(envelope.getValue()));
        }

        if (context == RequestContext.RESUME) {
            ValueHolder value = parser.parse(request.serviceData, ValueHolder.class);
            task = createResumeTask(ByteBlock.of(value.getValue()));
        }

        if (context == RequestContext.SUSPEND) {
            ValueHolder value = parser.parse(request.serviceData, ValueHolder.class);
            task = createSuspendTask(ByteBlock.of(value.getValue()));
        }

        if (context == RequestContext.GETDEVICEINFORMATION) {
            task = taskFactory.createMobileCheckTask();
        }

        return task;
    }

    @Override
    public void start() {
        try {
            // A NotInitializedException from synchronize is swallowed, so start succeeds even
            // before the store is ready.
            cardManager.synchronize();
        } catch (NotInitializedException e) {
            // ignored
        }
    }

    private String generateSessionId() {
        String sessionId = CryptoUtils.randomString();
        return sessionId;
    }

    @Override
    public void loadCardNetwork(ObjectCallback callback, FailureCallback onFailureCallback) {
        callback.onResponse(CardNetwork.DCBP);
    }

    @Override
    public void notifyEmpty(String externalCardId, EmptyCallback onResponseCallback, FailureCallback onFailureCallback, String pin) {
        try {
            String timeStampHex = generateSessionId();
            byte[] seedBytes = CryptoUtils.randomBytes();
            ByteBlock pan = makePan(pin);
            // Takes characters 3 to 14 of the session id (12 characters) after "0000", giving 16
            // hex digits, the same length as the PIN block; an id shorter than 15 characters
            // throws and ends up in the catch.
            ByteBlock track2tags = ByteBlock.of("0000").append(ByteBlock.of(timeStampHex.substring(3, 15)));
            ByteBlock encryptedTrack2 = ByteBlock.of(CryptoUtils.encrypt(ByteBlock.of(ByteUtils.combine(pan, track2tags, pan.length())).toBytes(), seedBytes));
            String encryptedTrack2Hex = encryptedTrack2.toHex();
            String activationProof = encryptedTrack2Hex;
            // The request carries the app id, the hex proof, the session id and a key derived from
            // the random seed and the device id.
            requestQueue.enqueue(new ActivationRequest(settings.getAppId(), activationProof, timeStampHex, CryptoUtils.deriveKey(seedBytes, settings.getDeviceId())), CompositeResponseCallback.create(this, onResponseCallback, onFailureCallback), FailureCallbackAdapter.create(onFailureCallback));
        } catch (Exception e) {
            Exception localException = e;
            // An index error whose message contains "length=" is replaced by one whose message
            // masks every PIN character with '*' and shows a tag block built from a new session
            // id.
            if (e instanceof ArrayIndexOutOfBoundsException && e.getMessage().contains("length=")) {
                String maskedPin = pin == null ? null : pin.replaceAll(".", "*");
                localException = new ArrayIndexOutOfBoundsException(String.format("PIN=%s PAN=%s", maskedPin, ByteBlock.of("0000").append(ByteBlock.of(generateSessionId().substring(3, 15))).toHex()));
            }

            onFailureCallback.onFailure(localException);
        }
    }

    @Override
    public void initialize() throws GeneralSecurityException, IOException {
        // Only clears the not-initialized flag; no keys or files are set up here.
        notInitialized = false;
    }

    @Override
    public void removeCard(CardDetails cardDetails) throws Exception {
        // A null argument is rejected right away with IllegalStateException.
        if (cardDetails == null) {
            throw new IllegalStateException("cardDetails could not be null");
        }

        CardRecord cardDetails2 = findProfileFor(cardDetails);
        if (removalGuard.isDefaultCard(cardDetails2)) {
            removalGuard.clearDefaultCard();
        }

        // Local removal and archiving happen before the server request is queued, so the local key
        // is gone even if the request later fails.
        removeProfile(cardDetails2);
        archiveProfile(cardDetails2);
        isProfileActive(cardDetails2);
        String cardIdHex = cardDetails2.getCardId();
        requestQueue.enqueue(new CardIdRequest(settings.getAppId(), cardIdHex), ActivationTask.create(this, cardDetails), PaymentTaskWrapper.create(this, cardDetails));
    }

    @Override
    public void suspendCard(CardDetails cardDetails) {
        // Returns early when the card is already SUSPENDED, so no duplicate request is queued.
        if (cardDetails.getStatus().equals(CardStatus.SUSPENDED)) return;

        CardRecord cardDetails2 = findProfileFor(cardDetails);
        String cardIdHex = cardDetails2.getCardId();
        requestQueue.enqueueSuspend(new CardIdRequest(settings.getAppId(), cardIdHex), CardDetailsCallback.create(this, cardIdHex, cardDetails), FailureHandler.create(this, cardDetails));
    }

    @Override
    public void resumeCard(CardDetails cardDetails) {
        // Returns early when the card is already ACTIVATED.
        if (cardDetails.getStatus().equals(CardStatus.ACTIVATED)) return;
        CardRecord cardDetails2 = findProfileFor(cardDetails);
        String cardIdHex = cardDetails2.getCardId();
        requestQueue.enqueueResume(new CardIdRequest(settings.getAppId(), cardIdHex), CardDetailsResponseCallback.create(this, cardIdHex, cardDetails), CardDetailsFailureCallback.create(this, cardDetails));
    }

    @Override
    public void replenishCard(CardDetails cardDetails) {
        CardRecord cardDetails2 = findProfileFor(cardDetails);
        long numberPaymentsLeft = cardDetails2.getPaymentsLeft();
        // A replenish is requested only below 5: 4 payments left triggers it, but 5 does not.
        if (numberPaymentsLeft < 5) {
            logger.log("numberPaymentsLeft() < 5");
            replenishService.requestReplenish(findProfileFor(cardDetails).getCardId());
        }
    }

    @Override
    public void stopContactlessPayment(CardDetails cardDetails) {
        CardRecord cardDetails2 = findProfileFor(cardDetails);
        cardDetails2.stopPayment();
    }

    @Override
    public TransactionHandler transaction() {
        // The handler is created once and reused for every later call.
        if (this.transactionHandler == null) {
            this.transactionHandler = new TransactionHandler() {
                private ApduProcessor processor;

                @Override
                public void onDeactivated(int deactivationReason) {
                    if (this.processor != null) {
                        this.processor.onDeactivated(deactivationReason);
                    }
                    // The processor is dropped on each deactivation, so the next APDU builds a
                    // fresh one for the new transaction.
                    this.processor = null;
                    // The shared transaction session is finished every time, even if no APDU was
                    // processed.
                    transactionSession.finish();
                }

                @Override
                public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
                    logger.log("TRANSACTION HANDLER PROCESS: " + this.processor);

                    if (this.processor == null) {
                        this.processor = new ApduProcessor(getConsentProvider(DcbpCardService.this), DcbpCardService.this.transactionSession, getTransactionListener(DcbpCardService.this), getCardObserver(DcbpCardService.this), profileRepository, DcbpCardService.this.replenishService, getErrorLogger(DcbpCardService.this));
                    }

                    return this.processor.processCommandApdu(commandApdu, extras);
                }
            };
            return this.transactionHandler;
        }

        return this.transactionHandler;
    }

    @Override
    public void provisionCard(CardDetails cardDetails) {
        // The card is stored locally before the provisioning request is sent.
        cardStore.add(cardDetails);
        requestQueue.enqueue(new MyCardsScreenRepository(settings.getAppId(), cardDetails.getExternalId()), ProvisionResponseCallback.create(), NotifyFailureCallback.create(this));
    }

    @Override
    public void mayRemoveCard(CardDetails cardDetails, EmptyCallback emptyCallback) {
        // Always allows removal by answering the callback right away.
        emptyCallback.onResponse();
    }

    @Override
    public HCECardDetails getCardDetails(CardDetails cardDetails) {
        // The PAN is passed twice, in both of the first two constructor arguments.
        return new HCECardDetails(cardDetails.getPan(), cardDetails.getPan(), cardDetails.getExpiryDate(), cardDetails.getNetwork(), cardDetails.getNetworkId());
    }

    @Override
    public List getCards() {
        List<CardDetails> cards = cardStore.load();
        return cards;
    }

    @Override
    public CardNetwork network() {
        return CardNetwork.DCBP;
    }

    @Override
    public void clear() {
        this.cardStore.clear();
    }

    /**
     * Static accessors that let the anonymous tasks and the external callbacks reach private
     * members and inherited fields.
     */
    public static HCECard getHceCard(DcbpCardService service, ByteBlock pan) {
        return service.findHceCard(pan);
    }

    public static CardRecord getProfileFor(DcbpCardService service, CardDetails cardDetails) {
        return service.findProfileFor(cardDetails);
    }

    public static Logger2 getLogger(DcbpCardService service) {
        return service.logger;
    }

    public static void notifyFailure(FailureCallback onFailureCallback, Exception e) {
        onFailureCallback.onFailure(e);
    }

    public static void provisionCardCallback(DcbpCardService dcbpCardService, EmptyCallback onResponseCallback, FailureCallback onFailureCallback, Object response) {
        // The init parameters pair the app id with the device fingerprint, both wrapped as
        // ByteBlocks.
        InitParams initParams = new InitParams(ByteBlock.of(dcbpCardService.settings.getAppId()), ByteBlock.of(dcbpCardService.cardInfo.fingerprint()));
        try {
            // The DCBP network is enabled and the caller is answered only after the parameters are
            // saved; a save failure goes to onFailureCallback and leaves the network setting
            // untouched.
            dcbpCardService.profileRepository.save(initParams);
            dcbpCardService.settings.setNetworkEnabled(CardNetwork.DCBP, true);
            onResponseCallback.onResponse();
        } catch (AlreadyInitializedException | InvalidInputException | CryptoException e) {
            onFailureCallback.onFailure(e);
        }
    }

    public static void onRemoveCardFailed(DcbpCardService service, CardDetails cardDetails, Exception e) {
        service.logger.log("Card status change failed 'removeCard'");
        service.cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
    }

    public static void onCardRemoved(DcbpCardService service, CardDetails cardDetails, Object response) {
        service.logger.log("Card deleted remove card");
        service.cardListener.cardDeleted(cardDetails.getHCECard());
    }

    public static void removeProfileFor(DcbpCardService service, CardRecord record) {
        service.removeProfile(record);
    }

    public static void notifyProvisionFailed(DcbpCardService service, Exception e) {
        service.logger.log("CARD PROVISION FAILED: " + e);
        service.cardListener.cardProvisionFailed(e);
    }

    public static void notifyResumed(DcbpCardService service, String cardId, CardDetails cardDetails, Object response) {
        try {
            // Called after the server accepts a resume; the local card is resumed next, and the
            // listener hears of activation only if that step succeeds.
            service.cardManager.resumeCard(cardId);
            service.logger.log("CARD ACTIVATED DCBP RESUME CARD");
            service.cardListener.cardActivated(cardDetails.getHCECard());
        } catch (Exception e) {
            service.logger.log("Card status change failed 'resumeCard': " + e);
            service.logger.log(e);
            service.cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
        }
    }

    public static void onProvisioned(Object response) {
    }

    public static CardDetails getDetailsByPan(DcbpCardService service, ByteBlock pan) {
        return service.findCardDetails(pan);
    }

    public static TransactionConsentProvider getConsentProvider(DcbpCardService service) {
        return service.consentProvider;
    }

    public static void notifyResumeFailed(DcbpCardService service, CardDetails cardDetails, Exception e) {
        service.logger.log("Card status change failed 'resumeCard 2': " + e);
        service.logger.log(e);
        service.cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
    }

    public static void notifySuspended(DcbpCardService service, String cardId, CardDetails cardDetails, Object response) {
        try {
            // Called after the server accepts a suspend; the card id is passed to enableCard, and
            // the listener is told of suspension only if that call succeeds.
            service.cardManager.enableCard(cardId);
            service.logger.log("Card suspended 'suspendCard'");
            service.cardListener.cardSuspended(cardDetails.getHCECard());
        } catch (Exception e) {
            service.logger.log("Card status change failed 'suspendCard 2': " + e);
            service.logger.log(e);
            service.cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
        }
    }

    public static boolean isProfileDeletable(DcbpCardService service, CardRecord record) {
        return service.archiveProfile(record);
    }

    public static CardRepository2 getDeviceInfo(DcbpCardService service) {
        return service.cardCache;
    }

    public static void notifySuspendFailed(DcbpCardService service, CardDetails cardDetails, Exception e) {
        service.logger.log("Card status change failed 'suspendCard': " + e);
        service.logger.log(e);
        service.cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
    }

    public static boolean checkProfileActive(DcbpCardService service, CardRecord record) {
        return service.isProfileActive(record);
    }

    /**
     * getCardListener, getCardEventListener, getCardNotifier, getCardObserver and getCardCallbacks
     * all return the same cardListener field.
     */
    public static CardListener getCardListener(DcbpCardService service) {
        return service.cardListener;
    }

    public static CardListener getCardEventListener(DcbpCardService service) {
        return service.cardListener;
    }

    public static CardListener getCardNotifier(DcbpCardService service) {
        return service.cardListener;
    }

    public static TransactionListener getTransactionListener(DcbpCardService service) {
        return service.transactionListener;
    }

    public static CardListener getCardObserver(DcbpCardService service) {
        return service.cardListener;
    }

    public static Logger2 getErrorLogger(DcbpCardService service) {
        return service.logger;
    }

    public static CardListener getCardCallbacks(DcbpCardService service) {
        return service.cardListener;
    }
}
