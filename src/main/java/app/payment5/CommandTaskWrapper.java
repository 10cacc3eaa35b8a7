/*
 * Implements the payment SDK's listener. Each error and each completed transaction is logged and
 * also kept in a public field, with the newest value replacing the one before. A static helper
 * turns a provisioning server message into a progress update for a token sync listener. It takes
 * the sync status from the message code and the card state from the card manager.
 */
package app.payment5;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.TokenSyncListener;
import com.welrotec.mfs.mwsdk.dcm.TokenSyncStatus;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import app.codec2.Logger2;

/**
 * The wallet's payment listener: logs each outcome of a payment and passes server messages of a
 * token sync on to the sync listener.
 */
public class CommandTaskWrapper implements PaymentServiceListener {
    private static final String LOG_TAG = CommandTaskWrapper.class.getSimpleName();

    /** How the device diagnostics run. */
    public enum Mode { DEFAULT, VERBOSE }

    /**
     * These fields hold only the latest outcome: each callback overwrites the previous value, and
     * nothing here clears them.
     */
    public SDKError<PaymentServiceErrorCode> lastError;
    public TransactionContext lastTransaction;

    public static String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void onError(SDKError<PaymentServiceErrorCode> error) {
        lastError = error;
        Logger2.error(LOG_TAG, error.getErrorCode() + ": " + error.getErrorMessage());
    }

    @Override
    public void onTransactionCompleted(TransactionContext transactionContext) {
        lastTransaction = transactionContext;
        Logger2.log(LOG_TAG, "transaction " + transactionContext.getAtc() + " on " + transactionContext.getTokenizedCardId());
    }

    public static void handleServerMessage(CommandTaskWrapper wrapper, String digitalCardId,
                                           ProvisioningServiceMessage message, TokenSyncListener listener) {
        Logger2.log(LOG_TAG, digitalCardId + ": " + message.getMsgCode());
        // The card is looked up by the id carried inside the message, not by the id that was
        // logged. If the manager finds no card, the state reported is UNKNOWN.
        DigitalizedCard card = DigitalizedCardManager.findByDigitalCardId(message.getDigitalCardId());
        DigitalizedCardState state = card == null ? DigitalizedCardState.UNKNOWN : card.getState();
        // Only the codes REPLENISHED and ACTIVATED mark the sync as completed. Any other code,
        // including a null one, reports IN_PROGRESS, because equals on a literal is false for
        // null.
        TokenSyncStatus status = "REPLENISHED".equals(message.getMsgCode()) || "ACTIVATED".equals(message.getMsgCode())
                ? TokenSyncStatus.COMPLETED : TokenSyncStatus.IN_PROGRESS;
        listener.onProgressUpdate(message.getMsgCode(), status, state);
    }
}
