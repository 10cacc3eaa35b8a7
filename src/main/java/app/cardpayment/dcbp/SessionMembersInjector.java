/*
 * Fills the dependency fields of a CardSyncManager from thirteen providers. injectMembers runs
 * injectFields, which calls each provider's get() once per injection and hands the value to a
 * static setter that writes one field of the instance directly. Providers are paired with setters
 * by the type they supply, not by their field names, and the static setters can also be called
 * alone to set a single field.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<CardSyncManager> {

    private final Provider<Context> contextProvider;
    /**
     * Supplies the DeviceInfo that injectSessionHelper stores in deviceInfo.
     */
    private final Provider<DeviceInfo> sessionProvider;
    /**
     * Supplies the Logger2 that injectSessionKey stores in logger.
     */
    private final Provider<Logger2> sessionKeyProvider;
    /**
     * Supplies the CardNetworkRouter that injectToken stores in router.
     */
    private final Provider<CardNetworkRouter> cardProvider;
    /**
     * Supplies the CardRepository2 that injectDevice stores in repository.
     */
    private final Provider<CardRepository2> tokenProvider;
    /**
     * Supplies the CardCreatorImpl that injectCardHelper stores in cardCreator.
     */
    private final Provider<CardCreatorImpl> deviceProvider;
    private final Provider<KeyRolloverWrapper> rolloverProvider;
    /**
     * Supplies the CardDetailsProvider that injectWallet stores in cardDetailsProvider.
     */
    private final Provider<CardDetailsProvider> walletProvider;
    /**
     * Supplies the NetworkService that injectPayment stores in networkService.
     */
    private final Provider<NetworkService> paymentProvider;
    private final Provider<BankData> bankProvider;
    private final Provider<TerminalData> terminalProvider;
    private final Provider<SecurityServiceClientIF> securityClientProvider;
    /**
     * Supplies the AbstractCardNetwork that injectHttpHelper stores in cardNetwork.
     */
    private final Provider<AbstractCardNetwork> httpProvider;

    /**
     * Arguments are kept as providers rather than values, so nothing is obtained from them until
     * an instance is injected.
     */
    public SessionMembersInjector(Provider<Context> contextProvider, Provider<DeviceInfo> sessionProvider, Provider<Logger2> sessionKeyProvider, Provider<CardNetworkRouter> cardProvider, Provider<CardRepository2> tokenProvider, Provider<CardCreatorImpl> deviceProvider, Provider<KeyRolloverWrapper> rolloverProvider, Provider<CardDetailsProvider> walletProvider, Provider<NetworkService> paymentProvider, Provider<BankData> bankProvider, Provider<TerminalData> terminalProvider, Provider<SecurityServiceClientIF> securityClientProvider, Provider<AbstractCardNetwork> httpProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.sessionKeyProvider = sessionKeyProvider;
        this.cardProvider = cardProvider;
        this.tokenProvider = tokenProvider;
        this.deviceProvider = deviceProvider;
        this.rolloverProvider = rolloverProvider;
        this.walletProvider = walletProvider;
        this.paymentProvider = paymentProvider;
        this.bankProvider = bankProvider;
        this.terminalProvider = terminalProvider;
        this.securityClientProvider = securityClientProvider;
        this.httpProvider = httpProvider;
    }

    @Override
    public void injectMembers(CardSyncManager instance) {
        // Injecting the same instance twice calls every provider again and overwrites all thirteen
        // fields.
        injectFields(instance);
    }

    public void injectFields(CardSyncManager instance) {
        // Fields are set in this order; if a provider's get() throws, the fields set before it
        // stay assigned and the rest keep their earlier values.
        injectContext(instance, contextProvider.get());
        injectSessionHelper(instance, sessionProvider.get());
        injectSessionKey(instance, sessionKeyProvider.get());
        injectToken(instance, cardProvider.get());
        injectDevice(instance, tokenProvider.get());
        injectCardHelper(instance, deviceProvider.get());
        injectRolloverWrapper(instance, rolloverProvider.get());
        injectWallet(instance, walletProvider.get());
        injectPayment(instance, paymentProvider.get());
        injectBank(instance, bankProvider.get());
        injectTerminal(instance, terminalProvider.get());
        injectSecurityClient(instance, securityClientProvider.get());
        injectHttpHelper(instance, httpProvider.get());
    }

    /**
     * The setters only assign, so a null value is stored as is and overwrites any existing field.
     */
    public static void injectContext(CardSyncManager instance, Context context) {  instance.context = context;}

    public static void injectRolloverWrapper(CardSyncManager instance, KeyRolloverWrapper rolloverWrapper) {  instance.rolloverWrapper = rolloverWrapper;}

    public static void injectSecurityClient(CardSyncManager instance, SecurityServiceClientIF securityClient) {  instance.securityClient = securityClient;}

    public static void injectSessionHelper(CardSyncManager instance, DeviceInfo deviceInfo) {  instance.deviceInfo = deviceInfo;}

    public static void injectCardHelper(CardSyncManager instance, CardCreatorImpl cardCreator) {  instance.cardCreator = cardCreator;}

    public static void injectBank(CardSyncManager instance, BankData bankData) {  instance.bankData = bankData;}

    public static void injectWallet(CardSyncManager instance, CardDetailsProvider cardDetailsProvider) {  instance.cardDetailsProvider = cardDetailsProvider;}

    public static void injectPayment(CardSyncManager instance, NetworkService networkService) {  instance.networkService = networkService;}

    public static void injectHttpHelper(CardSyncManager instance, AbstractCardNetwork cardNetwork) {  instance.cardNetwork = cardNetwork;}

    public static void injectToken(CardSyncManager instance, CardNetworkRouter router) {  instance.router = router;}

    public static void injectDevice(CardSyncManager instance, CardRepository2 repository) {  instance.repository = repository;}

    public static void injectTerminal(CardSyncManager instance, TerminalData terminalData) {  instance.terminalData = terminalData;}

    public static void injectSessionKey(CardSyncManager instance, Logger2 logger) {  instance.logger = logger;}
}
