/*
 * Public entry point of the card-emulation library: one Implementation is built at construction,
 * and every public method forwards its arguments and result to it unchanged. The class holds no
 * other state, so card, wallet and payment behaviour all live in Implementation.
 */
package com.quatalin.hce;

import android.app.Application;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;

import app.cardpayment.dcbp.Implementation;

import java.util.List;

public final class HCEAPI {

    /**
     * The only delegate. It is created once in the constructor and never replaced, and every
     * method below depends on it.
     */
    private final Implementation implementation;

    /**
     * Supplies an empty string as the second base URL, so callers can set only the card URL. The
     * HTTP client, consent provider and listeners go straight into Implementation.
     */
    public HCEAPI(Application application, HTTPClient httpClient, TransactionConsentProvider transactionConsentProvider,
                  TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener,
                  String baseURL) {
        this(application, httpClient, transactionConsentProvider, transactionListener, cardListener, walletListener, baseURL, "");
    }

    /**
     * Private, so it is reachable only through the public constructor. It is the one place where
     * Implementation is created, and it takes separate card and card-payment base URLs.
     */
    @Deprecated
    private HCEAPI(Application application, HTTPClient httpClient, TransactionConsentProvider transactionConsentProvider,
                   TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener,
                   String baseCardURL, String baseCardPaymentURL) {
        implementation = new Implementation(application, httpClient, transactionConsentProvider,
                transactionListener, cardListener, walletListener, baseCardURL, baseCardPaymentURL);
    }

    /**
     * The card holder fields, external id and network are passed through untouched. Any
     * validation, and the RuntimeException declared here, come from Implementation.
     */
    public void addCard(String pan, String expiryDate, String firstName, String lastName, String lang, String cardProduct, String externalId,
                        CardNetwork cardNetwork) throws RuntimeException {
        implementation.addCard(pan, expiryDate, firstName, lastName, lang, cardProduct, externalId, cardNetwork);
    }

    /**
     * Returns the creator that Implementation builds for this wallet id and name; this class adds
     * nothing.
     */
    public WalletCreator buildWalletCreator(String walletId, String walletName) {
        return implementation.buildWalletCreator(walletId, walletName);
    }

    /**
     * Perform initial configuration
     *
     * @throws RuntimeException if initialization fails
     */
    public void initialize() throws RuntimeException {
        implementation.initialize();
    }

    public List<HCECard> getCards() {
        return implementation.getCards();
    }

    public String getWalletId() {
        return implementation.getWalletId();
    }

    public boolean isApplicationDefaultForContactless() {
        return implementation.isApplicationDefaultForContactless();
    }

    public boolean isWalletCreated() {
        return implementation.isWalletCreated();
    }

    public void startContactlessPayment(HCECard card, String pinPadSequenceNumber) {
        implementation.startContactlessPayment(card, pinPadSequenceNumber);
    }

    public void stopContactlessPayment() {
        implementation.stopContactlessPayment();
    }

    /**
     * Process a push notification payload
     *
     * @throws RuntimeException if processing fails
     */
    public void processPushNotification(String pushData) throws RuntimeException {
        implementation.processPushNotification(pushData);
    }

    public void deleteWallet() {
        implementation.deleteWallet();
    }

    /**
     * Delete all cards
     */
    public void deleteCards() {
        implementation.deleteCards();
    }

    public void onIntegrityCheckFail() {
        implementation.onIntegrityCheckFail();
    }

    public void replenishCard(HCECard card) {
        implementation.replenishCard(card);
    }

    public HCECardDetails getCardDetails(HCECard card) {
        return implementation.getCardDetails(card);
    }

    public void removeCard(HCECard card) {
        implementation.removeCard(card);
    }

    public void resumeCard(HCECard card) {
        implementation.resumeCard(card);
    }

    public void suspendCard(HCECard card) {
        implementation.suspendCard(card);
    }

    /**
     * Returns whatever status Implementation reports for the card; no fallback is applied here.
     */
    public CardStatus getCardStatus(HCECard card) {
        return implementation.getCardStatus(card);
    }
}
