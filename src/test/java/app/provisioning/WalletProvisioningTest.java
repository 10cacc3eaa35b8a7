/*
 * Exercises card provisioning on the in-process token server. It covers digitizing, activating
 * with the pushed code, making a card the default, restoring a default after a payment, starting a
 * payment from card set-up, a failed SDK set-up, and the enrolment controller's stop cases. setUp
 * clears cards and device verification, registers a fresh wallet and initializes biometric
 * verification before each test. The helpers record callback results into arrays, and the asserts
 * read them right after each call, so the tests rely on those callbacks having run before the call
 * returns.
 */
package app.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokenserver.TokenProviderServer;

/** L02 rules and branches (the journey, P12JourneyTest, registers, adds a card and reads its state): default card, refused activation, set-up fallback, enrolment stops. */
@RunWith(RobolectricTestRunner.class)
public class WalletProvisioningTest {

    private static final String PAN = "8600490000004234";

    private String walletId;
    /**
     * Index 0 holds the last error text and index 1 the success flag as "true" or "false", from
     * whichever callback wrote last.
     */
    private final String[] lastResult = new String[2];

    @Before
    public void setUp() throws Exception {
        DigitalizedCardManager.clear();
        DeviceCVMManager.INSTANCE.reset();
        // The wallet id is kept because activationCode polls the notifications addressed to it.
        walletId = MobileGatewayManager.INSTANCE.getCardEnrollmentService().registerWallet("device-" + System.nanoTime());
        DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.BIOMETRICS);
    }

    private String digitize(String pan) {
        // out[0] receives the digital card id on success and out[1] the error message on failure.
        final String[] out = new String[2];
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().digitizeCard(pan, "1228", "TEST HOLDER",
                new MGDigitizationListener() {
                    @Override
                    public void onSuccess(String digitalCardId) {
                        out[0] = digitalCardId;
                    }

                    @Override
                    public void onError(String digitalCardId, MobileGatewayError error) {
                        out[1] = error.getMessage();
                    }
                });
        // On failure the caller gets "error:" plus the message in place of an id, so the reason
        // travels with the string.
        return out[0] != null ? out[0] : "error:" + out[1];
    }

    private String activationCode() {
        // Returns the first ACTIVATION_CODE payload among the notifications polled for the wallet,
        // or null when there is none.
        for (TokenProviderServer.Notification n : TokenProviderServer.getInstance().pollNotifications(walletId)) {
            if (n.type.equals("ACTIVATION_CODE")) {
                return n.payload;
            }
        }
        return null;
    }

    private void activate(String digitalCardId, String code) {
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().activateCard(
                MobileGatewayManager.INSTANCE.getCardEnrollmentService().getPendingCardActivation(digitalCardId), code,
                new LifecycleCallbackForwarder((error, success) -> {
                    lastResult[0] = error;
                    lastResult[1] = String.valueOf(success);
                }));
    }

    private DigitalizedCardStatus status(DigitalCard card) {
        final DigitalizedCardStatus[] out = new DigitalizedCardStatus[1];
        // Returns null if the listener's onFailure runs instead of onSuccess.
        card.digitalizedCard.getCardState(new CardStatusHandler(new CardStatusHandler.CardStatusListener() {
            @Override
            public void onSuccess(DigitalizedCardStatus status) {
                out[0] = status;
            }

            @Override
            public void onFailure() {
            }
        }));
        return out[0];
    }

    @Test
    public void cardThatIsNotActiveCantBecomeDefaultAndUnknownCardReportsError() {
        String digitalCardId = digitize(PAN);
        String tokenId = MobileGatewayManager.INSTANCE.getCardEnrollmentService()
                .getPendingCardActivation(digitalCardId).getTokenizedCardId();
        // The card is digitized but not yet activated, so making it the default must report
        // failure together with an error text.
        new DigitalCard(tokenId).setDefault((error, success) -> {
            lastResult[0] = error;
            lastResult[1] = String.valueOf(success);
        });
        assertEquals("false", lastResult[1]);
        assertNotNull(lastResult[0]);

        // A wrong code must fail and leave the card NOT_DIGITIZED.
        activate(digitalCardId, "not-the-code");
        assertEquals("false", lastResult[1]);
        assertEquals(DigitalizedCardState.NOT_DIGITIZED, status(new DigitalCard(tokenId)).getState());

        // An unknown digital card id must fail with an error that names that id.
        MobileGatewayManager.INSTANCE.getCardLifeCycleManager().resumeCard("DC-UNKNOWN",
                new LifecycleCallbackNotifier((error, success) -> {
                    lastResult[0] = error;
                    lastResult[1] = String.valueOf(success);
                }));
        assertEquals("false", lastResult[1]);
        assertTrue(lastResult[0].contains("DC-UNKNOWN"));
    }

    @Test
    public void finishedTransactionRestoresTheGivenCardAsDefault() {
        String first = activatedCard(PAN);
        String second = activatedCard("8600490000014233");
        // The first activated card becomes the contactless default, and activating the second does
        // not replace it.
        assertEquals(first, DigitalizedCardManager.getDefault(PaymentType.CONTACTLESS, null).getResult());

        // Completing a transaction makes the callback's own card, the second, the default, even
        // though the transaction context carries the first card's id.
        new TransactionResultCallback(new DigitalCard(second)).onTransactionCompleted(
                new com.welrotec.mfs.mwsdk.payment.engine.TransactionContext(first, 1000, "860", 1));
        assertEquals(second, DigitalizedCardManager.getDefault(PaymentType.CONTACTLESS, null).getResult());

        // An error likewise sets the callback's card, here the first, as default again.
        new TransactionResultCallback(new DigitalCard(first)).onError(
                new app.sdkconfig.ErrorDetail<>(com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode.PAYMENT_WRONG_STATE, "x"));
        assertEquals(first, DigitalizedCardManager.getDefault(PaymentType.CONTACTLESS, null).getResult());
        // The two cards must differ; if they did not, the default checks above would pass whatever
        // the callbacks did.
        assertFalse(first.equals(second));
    }

    /**
     * Digitizes, activates with the code pushed for the wallet, and returns the token id the card
     * manager holds for the card.
     */
    private String activatedCard(String pan) {
        String digitalCardId = digitize(pan);
        activate(digitalCardId, activationCode());
        return DigitalizedCardManager.findByDigitalCardId(digitalCardId).getTokenizedCardID();
    }

    @Test
    public void setupStartsPaymentOrFallsBackToTheCurrentDefault() {
        String active = activatedCard(PAN);
        String pendingDigitalId = digitize("8600490000014233");
        String pending = MobileGatewayManager.INSTANCE.getCardEnrollmentService()
                .getPendingCardActivation(pendingDigitalId).getTokenizedCardId();
        final java.util.List<Object> started = new java.util.ArrayList<>();
        com.welrotec.mfs.mwsdk.payment.PaymentBusinessService service = (listener, type) -> started.add(listener);

        // A successful set-up of an active card starts payment with the service locator's payment
        // module as listener.
        new CardSetupAction(new DigitalCard(active), null, service).onResult(null, true);
        assertEquals(core.ServiceLocator.getInstance().paymentModule, started.get(0));

        // A failed set-up on a pending card falls back to a second start whose
        // TransactionResultCallback is bound to the active default card.
        new CardSetupAction(new DigitalCard(pending), null, service).onResult("failed", false);
        // The main looper is drained so that a fallback queued there has run before the starts are
        // counted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, started.size());
        assertEquals(active, ((TransactionResultCallback) started.get(1)).card.cardId);
    }

    /** A set-up that fails (no context to set the SDK up with) is reported and opens the set-up latch. */
    @Test
    public void failedSetupIsReportedAndOpensTheLatch() {
        // All three constructor arguments are null; run() returns normally, and the failure only
        // shows in the log and the latch.
        new app.sdkconfig.SdkInitializer(null, null, null).run();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(log -> log.msg.contains("No application context")));
        // A count of 0 means a thread waiting on the set-up latch is released rather than blocked.
        assertEquals(0, payment3.SetupBarrier.instance.getLatch().getCount());
    }

    /** The add-card check's rules: no card in the request, a cancelled check, an activation with no code pushed. */
    @Test
    public void enrolmentStopsOnABadRequestACancelledCheckAndAMissingCode() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID is stored before this set-up, which this time gets the application.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        new app.sdkconfig.SdkInitializer(null, null, app).run();
        rm.EnrollmentController controller = new rm.EnrollmentController();
        final java.util.List<String> states = new java.util.ArrayList<>();
        // Each report is kept as state:detail, so the order of reports can be compared as one
        // string.
        controller.listener = (state, detail) -> states.add(state + ":" + detail);

        controller.updateState(rm.EnrollmentState.WSE_CHECK_START, null);
        // An empty request holds no card, so the check ends in DIGITIZATION_ERROR and leaves no
        // pending request.
        new rm.WalletCheckTask(controller, "").run();
        assertEquals(rm.EnrollmentState.DIGITIZATION_ERROR, controller.state);
        assertNull(controller.pendingRequest);

        states.clear();
        controller.updateState(rm.EnrollmentState.WSE_CHECK_START, null);
        // With the enrolment cancelled before the check runs, the check reports nothing more: only
        // WSE_CHECK_START stays recorded, and the controller ends INACTIVE.
        controller.cancelEnrollment(false);
        new rm.WalletCheckTask(controller, PAN + "|1228|TEST HOLDER").run();
        assertEquals("[WSE_CHECK_START:null]", states.toString());
        assertEquals(rm.EnrollmentState.INACTIVE, controller.state);

        String digitalCardId = digitize(PAN);
        com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation pending =
                MobileGatewayManager.INSTANCE.getCardEnrollmentService().getPendingCardActivation(digitalCardId);
        // the code is taken by someone else: the wallet never gets it
        TokenProviderServer.getInstance().pollNotifications(MobileGatewayManager.INSTANCE.getCardEnrollmentService().getWalletId());
        // With no code waiting for the wallet, activation must end in ACTIVATION_ERROR and leave
        // the card NOT_DIGITIZED.
        controller.activatePendingCard(pending, controller.listener);
        assertEquals(rm.EnrollmentState.ACTIVATION_ERROR, controller.state);
        assertEquals(DigitalizedCardState.NOT_DIGITIZED, status(new DigitalCard(pending.getTokenizedCardId())).getState());
    }
}
