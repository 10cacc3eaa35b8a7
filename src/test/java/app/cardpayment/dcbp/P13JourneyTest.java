package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatalin.hce.HCEAPI;
import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import uz.agrobank.mobile.AndroidKeyStoreStandIn;
import uz.agrobank.mobile.StartApp;
import uz.agrobank.mobile.app.App;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.CardLnr;

/**
 * L01 through the app: the Application builds the HCE wallet (App.HCE) with its own HTTP client and
 * listeners, and the wallet its DCBP card network (DcbpCardService). Against the card network's server
 * stand-in the wallet is created and a bank card digitized, its profile and keys come with the session a
 * push opens (as the app's push service hands it over), the app's WalletLnr/CardLnr hear it, and the HCE
 * service Android creates for a tap answers the terminal with the card the app picked.
 */
@RunWith(P13JourneyTest.NfcPhone.class)
@org.robolectric.annotation.Config(application = App.class)
public class P13JourneyTest {

    /** The app starts on a phone with NFC (App builds the wallet only then). */
    public static class NfcPhone extends StartApp.Host {
        public NfcPhone(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
                java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            java.lang.reflect.Field features = sandbox.getRobolectricClassLoader()
                    .loadClass("org.robolectric.shadows.ShadowPackageManager").getDeclaredField("systemFeatureList");
            features.setAccessible(true);
            ((java.util.Map<String, Boolean>) features.get(null)).put(android.content.pm.PackageManager.FEATURE_NFC, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @BeforeClass
    public static void deviceKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void theAppsWalletTakesACardAndItsHceServiceAnswersATap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.startSeeded(0);
        try {
            HceWalletTest.pointWalletAt(app, server.baseUrl());
            HCEAPI hce = App.HCE;
            List<String> heard = Collections.synchronizedList(new ArrayList<>());
            App.stringRelay.subscribe(heard::add);
            App.cardLnr.cardEvent.subscribe(event -> heard.add(event + " " + (event.card == null ? null : event.card.getExternalId())));

            hce.buildWalletCreator("wallet-1", "Wallet").pin("1234").create();
            HceWalletTest.await("the wallet", () -> heard.contains("WALLET CREATED"));
            hce.addCard("9860987612349876", "0126", "DILNOZA", "RAHIMOVA", "en", "debit", HceWalletTest.CARD, CardNetwork.DCBP);
            HceWalletTest.pushUntil(hce, "the card", () -> heard.contains(CardLnr.CardEvent.PROVISIONED + " " + HceWalletTest.CARD));
            HceWalletTest.await("the keys", () -> HceWalletTest.payments(hce) == 5);
            // The card's stored keys are encrypted under a key that takes in this install's own random value.
            assertEquals(32, app.getSharedPreferences("DCBP", 0).getString("storage", "").length());

            hce.startContactlessPayment(new HCECard(HceWalletTest.CARD), null);
            HCEService service = Robolectric.buildService(HCEService.class).create().get();
            assertEquals(CardTerminal.ppseFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectPpse(), null)));
            assertEquals(CardTerminal.paymentFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectAid(), null)));
            assertEquals(CardTerminal.gpoResponse() + "9000", hex(service.processCommandApdu(CardTerminal.gpo("01", "E00808"), null)));
            assertTrue(hex(service.processCommandApdu(CardTerminal.readRecord(1, 1), null)).endsWith("9000"));
            byte[] ac = service.processCommandApdu(CardTerminal.generateAc(0x80, CardTerminal.cdol1("000000001500", "0860", "1F0002")), null);
            assertEquals("9000", CardTerminal.sw(ac));
            assertEquals(4, HceWalletTest.payments(hce));
        } finally {
            server.stop();
        }
    }
}
