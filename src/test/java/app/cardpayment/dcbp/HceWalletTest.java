package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatalin.hce.HCEAPI;
import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * L01 through the app's facade: the wallet is built as App builds HCEAPI, a DCBP network hosts the
 * card, the app picks the card, and the HCE service Android creates answers the terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class HceWalletTest {

    private final List<String> walletEvents = new ArrayList<>();

    private final WalletListener walletListener = new WalletListener() {
        public void walletCreated() { walletEvents.add("created"); }
        public void walletCreationFailed(Exception error) { walletEvents.add("failed " + error.getMessage()); }
        public void walletDeleted() { walletEvents.add("deleted"); }
        public void cardsDeleted() { walletEvents.add("cards deleted"); }
    };

    /**
     * The DCBP card network of the test: answers taps through the engine of the fixture's card.
     */
    static final class DcbpNetwork extends CardNetworkHandler {
        private final CardTerminal terminal;

        DcbpNetwork(Application application, CardNetworkRouter router, CardTerminal terminal) {
            this(application, router, terminal, terminal.consentProvider, terminal.transactionListener, terminal.cardListener);
        }

        DcbpNetwork(Application application, CardNetworkRouter router, CardTerminal terminal, TransactionConsentProvider consentProvider,
                    TransactionListener transactionListener, CardListener cardListener) {
            super(application, router, new DeviceInfo(application.getSharedPreferences("hcePreferences", 0), application, new PrimaryLogger()),
                    new CardRepository2(), new PrimaryLogger(), consentProvider, transactionListener, cardListener);
            this.terminal = terminal;
        }

        public void notifyEmpty(String walletId, EmptyCallback callback, FailureCallback onFailure, String pin) {
            settings.setWalletCreated(CardNetwork.DCBP, true);
            callback.onResponse();
        }

        public void provisionCard(CardDetails cardDetails) {
            cardListener.cardProvisionCompleted(cardDetails.getHCECard());
        }

        public TransactionHandler transaction() { return terminal.network.transaction(); }
        public void stopContactlessPayment(CardDetails cardDetails) { terminal.network.stopContactlessPayment(cardDetails); }
        public CardNetwork network() { return CardNetwork.DCBP; }
        public void start() { }
        public void loadCardNetwork(ObjectCallback<CardNetwork> onSuccess, FailureCallback onFailure) { onSuccess.onResponse(CardNetwork.DCBP); }
        public List<CardDetails> getCards() { return Collections.emptyList(); }
        public long getCardSize(CardDetails card) { return terminal.record.getRemainingKeys(); }
        public void initialize() { notInitialized = false; }
        public void clear() { }
        public void removeCard(CardDetails cardDetails) { }
        public void suspendCard(CardDetails cardDetails) { }
        public void resumeCard(CardDetails cardDetails) { }
        public void replenishCard(CardDetails cardDetails) { }
        public void mayRemoveCard(CardDetails cardDetails, EmptyCallback callback) { callback.onResponse(); }
        public HCECardDetails getCardDetails(CardDetails c) { return new HCECardDetails(c.getPan(), c.getPan(), c.getExpiryDate(), c.getNetwork(), c.getNetworkId()); }
    }

    static Implementation implementation(HCEAPI hce) throws Exception {
        Field field = HCEAPI.class.getDeclaredField("implementation");
        field.setAccessible(true);
        return (Implementation) field.get(hce);
    }

    @Test
    public void walletPaysThroughTheAppsHceService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CardTerminal wallet = new CardTerminal("000000", 1);
        List<String> calls = new ArrayList<>();
        HCEAPI hce = new HCEAPI(app, (url, method, headers, body, callback) -> calls.add(method + " " + url + " " + new String(body)),
                wallet.consentProvider, wallet.transactionListener,
                wallet.cardListener, walletListener, "AgroNew");
        Implementation impl = implementation(hce);
        wallet.picked = impl.getCardDetailsProvider();
        new DcbpNetwork(app, impl.getRouter(), wallet);

        assertFalse(hce.isWalletCreated());
        hce.buildWalletCreator("wallet-1", "Wallet").pin("1234").create();
        assertTrue(hce.isWalletCreated());
        assertEquals("wallet-1", hce.getWalletId());
        hce.addCard("5413330089010608", "2812", "A", "B", "en", "debit", "ext-1", CardNetwork.DCBP);
        assertEquals(1, hce.getCards().size());
        assertEquals("5413330089010608", hce.getCardDetails(hce.getCards().get(0)).getPan());

        hce.startContactlessPayment(new HCECard("ext-1"), null);
        HCEService service = Robolectric.buildService(HCEService.class).create().get();
        assertEquals(CardTerminal.ppseFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectPpse(), null)));
        assertEquals(CardTerminal.paymentFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectAid(), null)));
        assertEquals(CardTerminal.gpoResponse() + "9000", hex(service.processCommandApdu(CardTerminal.gpo("01", "E00808"), null)));
        assertEquals(CardTerminal.record1() + "9000", hex(service.processCommandApdu(CardTerminal.readRecord(1, 1), null)));
        String cdol1 = CardTerminal.cdol1("000000001500", "0860", "1F0002");
        byte[] ac = service.processCommandApdu(CardTerminal.generateAc(0x80, cdol1), null);
        assertEquals("9000", CardTerminal.sw(ac));
        service.onDeactivated(0);
        assertEquals("[created]", walletEvents.toString());
        assertEquals("[provisioned ext-1, suspended ext-1, completed " + CompletedTransactionOutcome.AUTHORIZE_ONLINE + "]", wallet.events.toString());

        // Once the payment is stopped no card answers the terminal.
        hce.stopContactlessPayment();
        assertEquals(hex(TransactionHandler.CBP_ERROR_INVALID_CARD),
                hex(Robolectric.buildService(HCEService.class).create().get().processCommandApdu(CardTerminal.selectPpse(), null)));
        hce.deleteWallet();
        assertFalse(hce.isWalletCreated());
        assertEquals(0, hce.getCards().size());
        // The card network server is asked to wipe this installation's wallet.
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("POST /v2/wipewallet {"));
        assertTrue(calls.get(0), calls.get(0).contains(new DeviceInfo(app.getSharedPreferences("hcePreferences", 0), app, new PrimaryLogger()).getAppId()));
    }
}
