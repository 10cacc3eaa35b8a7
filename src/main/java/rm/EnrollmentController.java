package rm;

import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

/**
 * Enrols a card into the wallet through the mobile gateway: after the wallet's secure-enrolment
 * check (WalletCheckTask) the requested card is digitized, and a digitized card waits for its
 * activation. The state and the listener are the screen's view of it.
 */
public final class EnrollmentController {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The card request waiting to be digitized (the wallet check's request value), null when none. */
    public volatile String pendingRequest;
    public volatile EnrollmentState state = EnrollmentState.INACTIVE;
    public volatile EnrollmentListener listener;

    /** Moves to a new state and tells the listener, on the main thread. */
    public void updateState(EnrollmentState newState, String detail) {
        state = newState;
        final EnrollmentListener current = listener;
        if (current == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.onStateChanged(newState, detail);
        } else {
            mainHandler.post(() -> current.onStateChanged(newState, detail));
        }
    }

    /**
     * Digitizes the pending request, a funding card given as "PAN|expiry MMYY|cardholder name";
     * the digitized card then waits for its activation.
     */
    public void digitizePendingRequest() {
        String request = pendingRequest;
        updateState(EnrollmentState.DIGITIZATION_START, null);
        String[] fields = request == null ? new String[0] : request.split("\\|", -1);
        if (fields.length != 3) {
            pendingRequest = null;
            updateState(EnrollmentState.DIGITIZATION_ERROR, "No card to digitize");
            return;
        }
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().digitizeCard(fields[0], fields[1], fields[2],
                new MGDigitizationListener() {
                    @Override
                    public void onSuccess(String digitalCardId) {
                        pendingRequest = null;
                        updateState(EnrollmentState.DIGITIZATION_PENDING_ACTIVATION, digitalCardId);
                    }

                    @Override
                    public void onError(String digitalCardId, MobileGatewayError error) {
                        pendingRequest = null;
                        updateState(EnrollmentState.DIGITIZATION_ERROR, error.getMessage());
                    }
                });
    }

    /** Activates a digitized card that waits for its activation; the listener follows it. */
    public void activatePendingCard(PendingCardActivation activation, EnrollmentListener enrollmentListener) {
        listener = enrollmentListener;
        updateState(EnrollmentState.ACTIVATION_START, activation.getDigitalCardId());
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().activatePendingCard(activation,
                new MGCardLifecycleEventListener() {
                    @Override
                    public void onSuccess(String digitalCardId) {
                        updateState(EnrollmentState.ACTIVATION_FINISHED, digitalCardId);
                    }

                    @Override
                    public void onError(String digitalCardId, MobileGatewayError error) {
                        updateState(EnrollmentState.ACTIVATION_ERROR, error.getMessage());
                    }
                });
    }

    /** Drops the enrolment under way; the listener hears of it only when notify is set. */
    public void cancelEnrollment(boolean notify) {
        pendingRequest = null;
        if (notify) {
            updateState(EnrollmentState.INACTIVE, null);
        } else {
            state = EnrollmentState.INACTIVE;
        }
    }
}
