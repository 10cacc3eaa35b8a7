/*
 * Handles card provisioning and status changes using a card profile store, a wallet record store
 * and a card-details repository. Each public operation returns a CardResponse: process holds
 * deferred store work, and notifyListener reports the outcome to a LoggingWalletListener. Some
 * writes happen immediately, before the response is returned, namely the profile save, the
 * single-use key store and the archiving of an older duplicate. A wallet record is linked to card
 * details when the record's data string contains the details' external id. Two profiles with the
 * same card reference are settled by comparing their expiry values.
 */
package app.cardpayment.dcbp;

import android.app.Application;

import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapperExt;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.credentials.SingleUseKeyWrapper;
import com.valbelix.cbp.dao.mobilecheck.DigitizeCardProfileLogs;
import com.valbelix.cbp.dao.mobilecheck.MobileCheckResponse;
import com.valbelix.cbp.dao.mobilecheck.MpaData;
import com.valbelix.cbp.dao.mobilecheck.MpaSpecificData;
import com.valbelix.cbp.dao.profile.MostData;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.List;

public class CardProvisioner {

    private final CardProfileStore cardService;
    private final CardRepository walletStore;
    private final Logger2 logger;
    private final CardRepository2 cardDetailsRepository;
    private final Application application;

    public CardProvisioner(CardProfileStore cardService,
                           CardRepository walletStore,
                           Logger2 logger,
                           CardRepository2 cardDetailsRepository,
                           Application application) {
        this.cardService = cardService;
        this.walletStore = walletStore;
        this.logger = logger;
        this.cardDetailsRepository = cardDetailsRepository;
        this.application = application;
    }

    /**
     * Deserializes each record's data from getRecords(false) as MostData and reports whether any
     * of them carries the given card reference; an empty record list gives false.
     */
    private boolean hasCardRef(String cardRef) {

        List<CardRecord> cards = walletStore.getRecords(false);

        for (CardRecord card : cards) {

            MostData mostData = new JsonCodec<>(MostData.class)
                    .deserialize(card.getData().getBytes());

            if (mostData.getExternalCard().getCardRef().equals(cardRef)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists every card id in the profile store with its stored key count, then adds device data
     * from the application and an empty MpaSpecificData. Any exception along the way is logged and
     * turns into a null return, so users of getResult must handle null.
     */
    private MobileCheckResponse buildMobileCheckResponse() {

        logger.debug("MobileCheck: Start");

        MpaSpecificData mpaSpecificData = new MpaSpecificData();

        try {

            logger.debug("MobileCheck: Point: 1");

            List<String> cardIds = cardService.listCardIds();

            logger.debug("MobileCheck: Point: 2");

            // The array is sized to the id list and i advances once per id, so every slot is
            // filled in list order.
            DigitizeCardProfileLogs[] cardProfiles = new DigitizeCardProfileLogs[cardIds.size()];

            logger.debug("MobileCheck: Point: 3");

            int i = 0;

            for (String cardId : cardIds) {

                int numberOfKeysLoaded = cardService.countKeys(cardId);

                logger.debug("MobileCheck: Point: 4");

                DigitizeCardProfileLogs digitizeCardProfileLogs = new DigitizeCardProfileLogs();
                digitizeCardProfileLogs.setDigitizedCardId(cardId);
                digitizeCardProfileLogs.setNumberOfKeysLoaded(numberOfKeysLoaded);

                logger.debug("MobileCheck: Point: 5");

                digitizeCardProfileLogs.setTransactionData(null);

                cardProfiles[i++] = digitizeCardProfileLogs;
            }

            logger.debug("MobileCheck: Point: 6");

            MpaData mpaData = new MpaData();
            mpaData.setCardProfiles(cardProfiles);
            mpaData.setMobileDeviceData(new AndroidDeviceData(application));
            mpaData.setMpaSpecificData(mpaSpecificData);

            logger.debug("MobileCheck: Point: 7");

            MobileCheckResponse response = new MobileCheckResponse();
            response.setMpaData(mpaData);

            logger.debug("MobileCheck: Finish: " + response.toJsonString());

            return response;

        } catch (Exception ex) {
            logger.exception(ex,"MobileCheck: Error");
        }

        return null;
    }

    /**
     * Returns null when no card details match the id; otherwise returns the matching details'
     * HCECard.
     */
    private HCECard findHceCard(ByteBlock cardId) {

        CardDetails details = findCardDetails(cardId);

        if (details == null) {
            return null;
        }

        return details.getHCECard();
    }

    /**
     * Works in two passes. The first pass keeps the data of the record whose id equals the card
     * id's string form; the loop does not stop early, so if ids repeat, the last match wins. An
     * unmatched id leaves the data empty and the method returns null. The second pass returns the
     * first card details whose external id occurs in that data string.
     */
    private CardDetails findCardDetails(ByteBlock cardId) {

        List<CardRecord> cardRecords = walletStore.getRecords(true);

        String cr = "";
        for (CardRecord cardRecord : cardRecords) {

            if (cardRecord.getId().equals(cardId.asString())) {
                cr = cardRecord.getData();
            }
        }

        if (!cr.isEmpty()) {

            List<CardDetails> cards = cardDetailsRepository.getAll();

            for (CardDetails card : cards) {

                if (cr.contains(card.getExternalId())) {
                    return card;
                }
            }
        }

        return null;
    }

    /**
     * process and notifyListener do nothing. The mobile check is built anew on every getResult
     * call, so each call yields a fresh response or null.
     */
    public CardResponse createMobileCheckTask() {

        return new CardResponse(logger) {
            @Override
            public void process() {
            }

            @Override
            public void notifyListener(LoggingWalletListener walletHandler) throws Exception {
            }

            @Override
            public Object getResult() {
                return buildMobileCheckResponse();
            }
        };
    }

    /**
     * Checks for a stored card with the same card reference and compares expiry values as
     * integers. If the new value is strictly greater, that stored card's key is archived and
     * scanning continues. If it is equal or smaller, an ExistingCardResponse describing the stored
     * card is returned and nothing is provisioned. For example, incoming 5 against stored 4
     * archives; incoming 4 against stored 4 returns the existing card. When no card matches, or
     * every match was archived, provisionCard stores the new profile.
     */
    public CardResponse provision(DigitizedCardProfileWrapperExt cardProfile)
            throws CryptoException, InvalidInputException, NotInitializedException {

        String cardRef = cardProfile.getMostData().getExternalCard().getCardRef();

        if (hasCardRef(cardRef)) {

            // Integer.parseInt throws NumberFormatException on a non-numeric expiry, and that
            // exception leaves this method unhandled.
            int newCardExpires = Integer.parseInt(cardProfile.getMostData().getExternalCard().getExpiryDate());

            List<CardRecord> cards = walletStore.getRecords(false);

            for (CardRecord card : cards) {

                MostData mostData = new JsonCodec<>(MostData.class)
                        .deserialize(card.getData().getBytes());

                if (mostData.getExternalCard().getCardRef().equals(cardRef)) {

                    int existingCardExpires = Integer.parseInt(mostData.getExternalCard().getExpiryDate());

                    // Scanning continues after an archive, so earlier matches may already be
                    // archived by the time a later matching record with a value not below the new
                    // one returns an existing-card response.
                    if (newCardExpires > existingCardExpires) {

                        cardService.archiveKey(ByteBlock.of(card.getId()));

                    } else {

                        return new ExistingCardResponse(logger) {
                            @Override
                            public void process() {
                            }

                            @Override
                            public void notifyListener(LoggingWalletListener walletHandler) {
                            }

                            @Override
                            public MostDataPayload getExistingCard() {

                                MostDataPayload payload = new MostDataPayload();
                                // The payload uses the stored record's id together with the card
                                // reference and expiry read in this loop iteration.
                                payload.dcId = card.getId();
                                payload.mostData = new ExternalCardInfo();
                                payload.mostData.cardRef = mostData.getExternalCard().getCardRef();
                                payload.mostData.expiryDate = mostData.getExternalCard().getExpiryDate();
                                return payload;
                            }
                        };
                    }
                }
            }
        }

        return provisionCard(cardProfile);
    }

    /**
     * Status is captured before the key is stored. notifyListener then reads getStatus again on
     * the same details object and calls cardActivated when that status is NOT_ACTIVATED, or when
     * it went from SUSPENDED to ACTIVATED.
     */
    public CardResponse provisionSingleUseKey(SingleUseKeyWrapper singleUseKeyWrapper)
            throws CryptoException, InvalidInputException, CardErrorException {

        logger.debug("------PROVISION SUK-------");
        logger.debug("SUK: " + singleUseKeyWrapper.toString());

        SingleUseKey singleUseKey = singleUseKeyWrapper.toSingleUseKey();

        // details may be null when no record matches, in which case no status is captured.
        final CardDetails details = findCardDetails(singleUseKey.getDigitizedCardId());

        final CardStatus initialStatus = details != null ? details.getStatus() : null;

        // The key is stored before the response is returned, so this write happens even if process
        // or notifyListener never run.
        cardService.storeSingleUseKey(singleUseKey);

        return new CardResponse(logger) {
            @Override
            public void process() {
            }

            @Override
            public void notifyListener(LoggingWalletListener walletHandler) {

                // No status is read when no card details were found.
                CardStatus newStatus = details != null ? details.getStatus() : null;

                // CHECK FOR CARD ACTIVATED NOTIFICATION
                if (details != null && (newStatus == CardStatus.NOT_ACTIVATED || (initialStatus == CardStatus.SUSPENDED && newStatus == CardStatus.ACTIVATED))) {
                    log.debug("CARD ACTIVATED PROVISION SUK");
                    walletHandler.cardActivated(details.getHCECard());
                }
            }
        };
    }

    /**
     * Stores nothing. The card is looked up only when notifyListener runs, and the value passed on
     * is null if no details match.
     */
    public CardResponse resumeCard(final ByteBlock cardId) {

        return new CardResponse(logger) {
            @Override
            public void process() {
            }

            @Override
            public void notifyListener(LoggingWalletListener walletHandler) {
                log.debug("CARD ACTIVATED resume");
                walletHandler.cardActivated(findHceCard(cardId));
            }
        };
    }

    /**
     * process removes the card's key and logs NotInitializedException or InvalidInputException as
     * warnings instead of throwing. notifyListener reports cardSuspended whether or not the
     * removal succeeded.
     */
    public CardResponse suspendCard(final ByteBlock cardId) {

        return new CardResponse(logger) {

            @Override
            public void process() {

                try {
                    log.debug("------ SUSPEND CARD -------");
                    cardService.removeKey(cardId);

                } catch (NotInitializedException | InvalidInputException ex) {
                    log.warn(ex.getMessage());
                }
            }

            @Override
            public void notifyListener(LoggingWalletListener walletHandler) {
                log.debug("CARD SUSPENDED");
                walletHandler.cardSuspended(findHceCard(cardId));
            }
        };
    }


    /**
     * saveCardProfile runs immediately and may throw. process later resumes the card and marks its
     * details PROVISIONED, logging any exception instead of throwing. notifyListener calls
     * forgetCards before it looks up the card it reports as completed.
     */
    private CardResponse provisionCard(DigitizedCardProfileWrapperExt cardProfile)
            throws CryptoException, InvalidInputException, NotInitializedException {

        logger.debug("------ PROVISION CARD ----- " + cardProfile.getCardId());

        cardService.saveCardProfile(cardProfile);

        // Held in a final local so the anonymous response can read it.
        final String cardId = cardProfile.getCardId();

        return new CardResponse(logger) {
            @Override
            public void process() {

                try {

                    cardService.resumeCard(cardId);

                    cardDetailsRepository.updateState(findCardDetails(ByteBlock.of(cardId)), TokenizationState.PROVISIONED);

                } catch (Exception ex) {
                    log.error(ex.getMessage());
                }
            }

            @Override
            public void notifyListener(LoggingWalletListener walletHandler) {

                cardDetailsRepository.forgetCards();

                log.debug("CARD PROVISION COMPLETE");
                walletHandler.cardProvisionCompleted(findHceCard(ByteBlock.of(cardProfile.getCardId())));
            }
        };
    }
}
