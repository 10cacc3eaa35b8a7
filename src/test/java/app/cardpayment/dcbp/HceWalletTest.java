/*
 * Runs a whole card lifecycle through the HCEAPI facade against a local BackendServer. The steps
 * are wallet creation, card provisioning, one contactless tap, suspension, resumption,
 * replenishment, removal and wallet deletion. The listeners record each callback as a string in
 * events, and the test moves on by waiting for the expected string. It uses await while answers
 * arrive, and pushUntil when the wallet needs a push notification before it fetches. payments()
 * and dcbp() reach into the engine by reflection to read how many payments the card's keys still
 * allow.
 */
package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatalin.hce.HCEAPI;
import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import tokenserver.TokenProviderServer;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.CustomHttpClient;

/**
 * L01's card lifecycle through the app's facade and the DCBP card network the wallet builds (DcbpCardService),
 * against the card network's server stand-in (backend CardNetworkApiHandler on the token provider stand-in):
 * after a tap (P13JourneyTest's path) the card is suspended, resumed, replenished and deleted, and the wallet
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class HceWalletTest {

    /**
     * The external id given to addCard; card events are logged with it.
     */
    static final String CARD = "c-5";

    /**
     * Synchronized because listener callbacks arrive on the HTTP client's threads while the test
     * thread polls the list.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private BackendServer server;

    final WalletListener walletListener = new WalletListener() {
        public void walletCreated() { events.add("created"); }
        public void walletCreationFailed(Exception error) { events.add("failed " + error); }
        public void walletDeleted() { events.add("deleted"); }
        public void cardsDeleted() { events.add("cards deleted"); }
    };

    final CardListener cardListener = new CardListener() {
        public void cardActivated(HCECard c) { events.add("activated " + id(c)); }
        public void cardDeleted(HCECard c) { events.add("card deleted " + id(c)); }
        public void cardProvisionCompleted(HCECard c) { events.add("provisioned " + id(c)); }
        public void cardProvisionFailed(Exception e) { events.add("provision failed " + e); }
        public void cardStatusChangeFailed(HCECard c, Exception e) { events.add("status change failed " + e); }
        public void cardSuspended(HCECard c) { events.add("suspended " + id(c)); }
        public void replenishmentRequired(HCECard c, boolean keysLeft) { events.add("replenish " + id(c)); }
    };

    final TransactionListener transactionListener = new TransactionListener() {
        public void contactlessPaymentCompleted(HCECard c, CompletedTransactionOutcome outcome, Transaction t) { events.add("completed " + outcome); }
        public void contactlessPaymentFailed(HCECard c, Exception e) { events.add("payment failed " + e); }
        public void contactlessPaymentAborted(HCECard c, TransactionAbortReason reason, Exception e) { events.add("aborted " + reason); }
        public void transactionStopped() { }
        public void cardNotAllowed(com.quatalin.hce.listeners.CardNotAllowedReason reason) { events.add("not allowed " + reason); }
    };

    /**
     * Always consents. CD-CVM is reported as enabled and not blocked.
     */
    final TransactionConsentProvider consentProvider = new TransactionConsentProvider() {
        public boolean isConsentGiven() { return true; }
        public TransactionAdvice getFinalAssessment(TransactionAdvice a, List<TransactionRepeatReason> r, Transaction t) { return a; }
        public boolean isAuthenticated(HCECard c) { return false; }
        public long getTimeOfLastSuccessfulCDCVM() { return 0; }
        public boolean isCDCVMEnabled() { return true; }
        public boolean isCDCVMBlocked() { return false; }
        public CDCVMMethod getAuthenticationMethod() { return CDCVMMethod.PASSCODE; }
    };

    /**
     * Logs null when a callback passes no card.
     */
    private static String id(HCECard card) {
        return card == null ? null : card.getExternalId();
    }

    static Implementation implementation(HCEAPI hce) throws Exception {
        // Reads HCEAPI's private field named implementation by reflection.
        Field field = HCEAPI.class.getDeclaredField("implementation");
        field.setAccessible(true);
        return (Implementation) field.get(hce);
    }

    /** The wallet's card network server is the stand-in on this machine; the phone has its ANDROID_ID. */
    static void pointWalletAt(Application app, String baseUrl) {
        // commit() writes the URL before it returns, so it is stored before the test goes on to
        // build HCEAPI.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5a7e1c0d2b3f4e69");
        app.getSharedPreferences("hcePreferences", 0).edit().putString(Implementation.SERVER_URL, baseUrl).commit();
    }

    /** The answers come on the HTTP client's threads. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 15 seconds. Each pass runs the tasks queued on the main
        // looper, so callbacks posted to the main thread are delivered.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The card network pushes until the wallet has fetched what waits for it (a session may come before the request is answered). */
    static void pushUntil(HCEAPI hce, String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        // Push n carries a payload that ends in n. The loop then waits up to 500 ms for the
        // condition before pushing again, within an overall limit of 15 seconds.
        for (int push = 1; !done.getAsBoolean(); push++) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            hce.processPushNotification("D8WLT-" + push);
            long next = System.currentTimeMillis() + 500;
            while (!done.getAsBoolean() && System.currentTimeMillis() < next) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
    }

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, stopped again in stopServer.
        server = BackendServer.startSeeded(0);
        // A phone with NFC and host card emulation.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDcbpNetworkRunsTheCardsLifeAgainstItsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the facade is built, so the wallet starts out with this server address and
        // device id.
        pointWalletAt(app, server.baseUrl());
        HCEAPI hce = new HCEAPI(app, new CustomHttpClient(), consentProvider, transactionListener, cardListener, walletListener, "AgroNew");

        // Set-up on P13JourneyTest's path: the wallet is created, the bank card digitized and provisioned after a
        // push, and a terminal pays with it, which spends one key.
        hce.buildWalletCreator("wallet-1", "Wallet").pin("1234").create();
        await("the wallet", () -> events.contains("created"));
        hce.addCard("9860987612349876", "0126", "DILNOZA", "RAHIMOVA", "en", "debit", CARD, CardNetwork.DCBP);
        // The card is listed right after addCard, before its profile arrives.
        HCECard card = hce.getCards().get(0);
        pushUntil(hce, "the card's profile", () -> events.contains("provisioned " + CARD));
        // A freshly provisioned card holds one batch of N keys. After the tap spends one and
        // replenishment brings at least one more batch, the count awaited later is N − 1 + N = 2N
        // − 1.
        await("the card's keys", () -> payments(hce) == TokenProviderServer.CREDENTIALS_PER_BATCH);
        hce.startContactlessPayment(card, null);
        // The service is built directly and fed the terminal's commands. Its answers are not
        // checked; only the outcome reported at deactivation is.
        HCEService service = Robolectric.buildService(HCEService.class).create().get();
        for (byte[] command : new byte[][]{CardTerminal.selectPpse(), CardTerminal.selectAid(), CardTerminal.gpo("01", "E00808"),
                CardTerminal.readRecord(1, 1), CardTerminal.generateAc(0x80, CardTerminal.cdol1("000000001500", "0860", "1F0002"))}) {
            service.processCommandApdu(command, null);
        }
        // The end of the tap tells the wallet's transaction listener its outcome.
        service.onDeactivated(0);
        assertTrue(events.toString(), events.contains("completed " + CompletedTransactionOutcome.AUTHORIZE_ONLINE));
        hce.stopContactlessPayment();

        // Suspension and resumption each report through the card listener and change what
        // getCardStatus returns.
        hce.suspendCard(card);
        await("the suspension", () -> events.contains("suspended " + CARD));
        assertEquals(CardStatus.SUSPENDED, hce.getCardStatus(card));
        hce.resumeCard(card);
        await("the resumption", () -> events.contains("activated " + CARD));
        assertEquals(CardStatus.ACTIVATED, hce.getCardStatus(card));

        // Fewer than five payments left: the network asks for keys, which come with the next session.
        hce.replenishCard(card);
        // (the tap itself may have asked for keys too, so one or two new batches arrive)
        pushUntil(hce, "the new keys", () -> payments(hce) >= 2 * TokenProviderServer.CREDENTIALS_PER_BATCH - 1);

        hce.removeCard(card);
        await("the deletion", () -> events.contains("card deleted " + CARD));
        assertEquals(0, hce.getCards().size());
        // The substring check covers all four failure callbacks, because each one logs text
        // containing "failed".
        assertFalse(events.toString(), events.toString().contains("failed"));

        hce.deleteWallet();
        assertFalse(hce.isWalletCreated());
        assertTrue(events.toString(), events.contains("deleted"));
        // Compared as hex because assertEquals on arrays checks identity. A service built after
        // deletion must refuse select PPSE with the invalid-card error.
        assertEquals(hex(TransactionHandler.CBP_ERROR_INVALID_CARD),
                hex(Robolectric.buildService(HCEService.class).create().get().processCommandApdu(CardTerminal.selectPpse(), null)));
    }

    /** The payments the card's keys allow, as the engine's card store holds them. */
    static long payments(HCEAPI hce) {
        List<CardRecord> records;
        try {
            // Checked exceptions are wrapped in IllegalStateException so that payments() can be
            // called inside a BooleanSupplier.
            records = dcbp(hce).profileRepository.getRecords(false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // -1 marks a store that holds no record yet.
        return records.isEmpty() ? -1 : records.get(0).getPaymentsLeft();
    }

    static DcbpCardService dcbp(HCEAPI hce) throws Exception {
        // Asks the router for the DCBP network's service and casts it to the class whose profile
        // repository payments() reads.
        return (DcbpCardService) implementation(hce).getRouter().api(CardNetwork.DCBP);
    }
}
