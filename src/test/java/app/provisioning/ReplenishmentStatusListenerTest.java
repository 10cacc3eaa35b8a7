/*
 * Sets up one activated digital card on the in-process token server. It checks that a status check
 * through ReplenishmentStatusListener adds a fresh batch of payment credentials only when few are
 * left. setUp registers a wallet, digitizes a card, takes the activation code from the wallet's
 * notifications and activates the card. The helper runs the listener's check, drains the main
 * looper, then reads the payments left with a second, plain status check.
 */
package app.provisioning;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tokenserver.TokenProviderServer;

/** Credentials are asked for only when the card's status says they have run down. */
@RunWith(RobolectricTestRunner.class)
public class ReplenishmentStatusListenerTest {

    private DigitalCard card;

    @Before
    public void setUp() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // The card store and device verification state are cleared first, so cards from earlier
        // tests are not found here.
        DigitalizedCardManager.clear();
        DeviceCVMManager.INSTANCE.reset();
        DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.DEVICE_KEYGUARD);
        MobileGatewayManager.CardEnrollmentService enrollment = MobileGatewayManager.INSTANCE.getCardEnrollmentService();
        // nanoTime gives the device a different name on each run of setUp.
        String walletId = enrollment.registerWallet("device-" + System.nanoTime());
        final String[] id = new String[1];
        // onError is left empty: if digitizing fails, id[0] stays null and the lookups below fail.
        enrollment.digitizeCard("8600490000004234", "1228", "TEST HOLDER", new MGDigitizationListener() {
            @Override
            public void onSuccess(String digitalCardId) {
                id[0] = digitalCardId;
            }

            @Override
            public void onError(String digitalCardId, MobileGatewayError error) {
            }
        });
        // If no ACTIVATION_CODE notification is found, code stays null; if several are found, the
        // last one wins.
        String code = null;
        for (TokenProviderServer.Notification n : TokenProviderServer.getInstance().pollNotifications(walletId)) {
            if (n.type.equals("ACTIVATION_CODE")) {
                code = n.payload;
            }
        }
        enrollment.activateCard(enrollment.getPendingCardActivation(id[0]), code,
                new LifecycleCallbackForwarder(new EmptyResultCallback()));
        card = new DigitalCard(DigitalizedCardManager.findByDigitalCardId(id[0]).getTokenizedCardID());
    }

    private int paymentsLeftAfterStatusCheck() {
        card.digitalizedCard.getCardState(new CardStatusHandler(new ReplenishmentStatusListener(card)));
        // The main looper is drained so that any work the listener posted there has run before the
        // second check reads the count.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        final int[] left = new int[1];
        card.digitalizedCard.getCardState(new CardStatusHandler(new CardStatusHandler.CardStatusListener() {
            @Override
            public void onSuccess(DigitalizedCardStatus status) {
                left[0] = status.getNumberOfPaymentsLeft();
            }

            @Override
            public void onFailure() {
            }
        }));
        return left[0];
    }

    @Test
    public void replenishesOnlyWhenCredentialsRunLow() {
        int batch = TokenProviderServer.CREDENTIALS_PER_BATCH;
        // A freshly activated card holds exactly one batch, and the check must not add another
        // while the count is that high.
        assertEquals(batch, paymentsLeftAfterStatusCheck());

        // Credentials are spent until 2 remain; with a batch of 10, that is 8 uses, and the check
        // should then add one batch, giving 12.
        while (card.digitalizedCard.getNumberOfPaymentsLeft() > 2) {
            card.digitalizedCard.useCredential();
        }
        assertEquals(2 + batch, paymentsLeftAfterStatusCheck());
    }
}
