/*
 * Routes each contactless command APDU to the CardRecord that matches the active card, first
 * starting a transaction on that record when it asks for one, and returns the record's response.
 * selectSuk finds and caches that record, and every other method reaches the record through it, so
 * the cached field is state shared by all calls. runTransaction registers a callback that reports
 * a completed or aborted payment to the listeners and suspends the card once no keys remain.
 * onDeactivated closes the record's session and asks ReplenishManager for more keys when few
 * remain.
 */
package app.cardpayment.dcbp;

import android.os.Bundle;

import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

public class ApduProcessor {

    /**
     * One status value, returned both when starting a transaction throws and when consent has not
     * been given.
     */
    private static final byte[] errorResponse = ByteBuilder.toBytes('\u6985');
    private final TransactionConsentProvider consentProvider;
    private final CardProvider cardDetailsSource;
    private final TransactionListener transactionListener;
    private final Logger2 logger;
    private final CardRepository keyRepository;
    private final CardListener cardListener;
    private final ReplenishManager replenisher;
    private final byte[] commandNotAllowedSw = {105, -122};
    /**
     * Filled lazily by selectSuk; while it stays null, every call scans the repository again.
     */
    private CardRecord cachedSuk;

    public ApduProcessor(TransactionConsentProvider consentProvider, CardProvider cardDetailsSource, TransactionListener transactionListener, CardListener cardListener, CardRepository keyRepository, ReplenishManager replenisher, Logger2 logger) {
        this.consentProvider = consentProvider;
        this.cardDetailsSource = cardDetailsSource;
        this.transactionListener = transactionListener;
        this.keyRepository = keyRepository;
        this.replenisher = replenisher;
        this.logger = logger;
        this.cardListener = cardListener;
    }

    /**
     * Keeps the last record from getRecords(false) whose external IDs contain the active card's
     * external ID, so if two records match, the later one wins. Once a record is found, later
     * calls return it without asking the card source or the repository again.
     */
    private CardRecord selectSuk() {
        if (cachedSuk == null) {
            CardDetails activeCard = this.cardDetailsSource.getCardDetails();
            for (CardRecord card : this.keyRepository.getRecords(false)) {
                if (card.getExternalIds().contains(activeCard.getExternalId())) {
                    this.cachedSuk = card;
                }
            }
        }
        return cachedSuk;
    }

    private void runTransaction() throws CryptoException, InvalidInputException, NotInitializedException, NoSessionKeysException {
        CardRecord sukHandler = this.selectSuk();
        // A new CounterRecord is passed each time a transaction starts, and the anonymous callback
        // answers the record's requests during that transaction.
        sukHandler.startTransaction(new TransactionCallback2() {

            @Override
            public boolean isTransitAllowed(double transitLimit, String sukCounter) {
                // Accepts every transit limit and counter value.
                return true;
            }

            @Override
            public void onAborted(CompletedTransactionResult payloadDto) {
                CardDetails activeCard = cardDetailsSource.getCardDetails();
                // The suspension check runs before the abort is reported, so a card that has used
                // its last key is reported suspended first.
                if (selectSuk().getRemainingKeys() == 0) {
                    cardListener.cardSuspended(activeCard.getHCECard());
                }
                transactionListener.contactlessPaymentAborted(cardDetailsSource.getCardDetails().getHCECard(), TransactionAbortReason.TERMINAL_ERROR, new RuntimeException("Terminal error"));
            }

            @Override
            public void onDataRequested(ResultHandler2 payloadDto) {
                String transitData = cardDetailsSource.getTransitData();
                // When the card source has no transit data, the fixed string "11111" is sent
                // instead, encoded with getBytes in the platform default charset.
                if (transitData == null)
                    transitData = "11111";
                payloadDto.handle(ByteBlock.of(transitData.getBytes()));
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onCompleted(CompletedTransactionResult payloadDto) {
                CardDetails activeCard = cardDetailsSource.getCardDetails();
                if (selectSuk().getRemainingKeys() == 0) {
                    cardListener.cardSuspended(activeCard.getHCECard());
                }
                // The card's hex string is parsed as a decimal long, so it must contain only
                // digits (hex "1234" gives 1234), or parseLong throws; without a card, -1 is used.
                long terminalNetWorkId = payloadDto.getCard() == null ? -1 : Long.parseLong(payloadDto.getCard().toHexString());
                transactionListener.contactlessPaymentCompleted(cardDetailsSource.getCardDetails().getHCECard(),
                        payloadDto.getOutcome(),
                        new Transaction(payloadDto.getSourceCardId(),
                                null,
                                terminalNetWorkId,
                                payloadDto.getLinkedCard() == null ? null : trimPrefix(payloadDto.getLinkedCard().toHexString())));
            }
        }, new CounterRecord());
    }

    /**
     * Only a four-character string loses its first character, for example "0123" becomes "123";
     * any other length is returned unchanged. A null argument throws, which is why the caller
     * checks for null first.
     */
    public String trimPrefix(String cardNumber) {
        if (cardNumber.length() == 4) {
            return cardNumber.substring(1);
        }
        return cardNumber;
    }

    /**
     * The reason code is not read. Replenishment is requested at five or fewer remaining keys, so
     * 5 triggers a request and 6 does not.
     */
    public void onDeactivated(int reason) {
        this.selectSuk().onDeactivated();
        if (this.selectSuk().getRemainingKeys() <= 5) {
            this.logger.info("CALL REPLENISH ON DEACTIVATE DUE TO LACK OF SUKs");
            this.replenisher.requestReplenish(this.selectSuk().getBindingId());
        }
    }

    /**
     * Any exception raised while starting a transaction, including one from a missing card record,
     * becomes errorResponse. The transaction start comes before the consent check, so a
     * transaction may begin even when the response is then refused.
     */
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        this.logger.debug("APDU IN: " + ByteBuilder.wrap(commandApdu).toHex());

        try {
            if (selectSuk().isTransactionStartRequired()) {
                runTransaction();
            }
        } catch (Exception e) {
            return errorResponse;
        }
        System.currentTimeMillis();

        if (!this.consentProvider.isConsentGiven()) {
            this.logger.debug("APDU OUT: SW_CONDITIONS_NOT_SATISFIED");
            return errorResponse;
        }
        byte[] response = selectSuk().processApdu(commandApdu);
        this.logger.debug("APDU OUT: " + ByteBuilder.wrap(response).toHex());
        return response;
    }
}
