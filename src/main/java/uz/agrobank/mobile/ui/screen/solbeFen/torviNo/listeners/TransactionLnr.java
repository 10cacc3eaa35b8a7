/*
 * Listens for contactless payment results from the HCE library and turns them into PayEvent
 * objects on the cardEvent relay. Completed outcomes go to CdCvmStatusProvider first. The second
 * PayEvent argument is a status code: 0 for AUTHORIZE_ONLINE, 1 for WALLET_ACTION_REQUIRED, 2 for
 * other outcomes and for aborts, and 3 when a card is not allowed. Failures and stopped
 * transactions are only logged.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Keep;

import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;
import com.quatalin.hce.listeners.CardNotAllowedReason;
import com.quatalin.hce.listeners.TransactionListener;
import com.jakewharton.rxrelay2.PublishRelay;

import uz.agrobank.mobile.newDataModel.torviNo.torviNoCard.PayEvent;

@Keep
public class TransactionLnr implements TransactionListener {
    public static final String ACTION_CONTACTLESS_COMPLETE = "action_contactless_complete";
    public static final String ACTION_CONTACTLESS_ERROR = "action_contactless_error";
    public static final String ACTION_WALLET_ACTION_REQUIRED = "action_wallet_action_required";
    public static final String PARAM_CURRENCY = "currency";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_CURRENT = "card_id";
    public final PublishRelay<PayEvent> cardEvent = PublishRelay.create();
    private final Context applicationContext;
    private final CdCvmStatusProvider flexibleCdCvmStatusProvider;

    public TransactionLnr(Context applicationContext, CdCvmStatusProvider flexibleCdCvmStatusProvider) {
        this.flexibleCdCvmStatusProvider = flexibleCdCvmStatusProvider;
        this.applicationContext = applicationContext;
    }

    /**
     * Posts startActivity to a Handler on the application's main looper, so the activity starts on
     * the main thread even when the callback arrives on another thread. As the context is an
     * application context, Android requires the intent to carry FLAG_ACTIVITY_NEW_TASK.
     */
    private void launchIntent(final Intent intent) {
        Handler handler =
                new Handler(applicationContext.getMainLooper());
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        applicationContext.startActivity(intent);
                    }
                }
        );
    }

    @Override
    public void contactlessPaymentCompleted(final HCECard selectedCard, CompletedTransactionOutcome result, Transaction transactionDetails) {
        Log.d(getClass().getName(), "onContactlessPaymentCompleted() for card "+selectedCard.getExternalId()+" transaction ID "+transactionDetails.getId());
        // Runs before the event is published so the provider's flag and stored time already match
        // this outcome when subscribers react. For example, WALLET_ACTION_REQUIRED resets the
        // stored time to -1.
        this.flexibleCdCvmStatusProvider.onTransactionCompleted(result);
        switch (result) {
            case AUTHORIZE_ONLINE:
                Log.d(getClass().getName(), "Transaction was successful");
                cardEvent.accept(new PayEvent(transactionDetails.getCurrency(), 0, transactionDetails.getAmount(), selectedCard.getExternalId()));
                break;
            case WALLET_ACTION_REQUIRED:
                Log.d(getClass().getName(), "Wallet action is required");
                cardEvent.accept(new PayEvent(transactionDetails.getCurrency(), 1, transactionDetails.getAmount(), selectedCard.getExternalId()));
                break;
            default:
                Log.d(getClass().getName(), "Transaction outcome was "+result);
                cardEvent.accept(new PayEvent(transactionDetails.getCurrency(), 2, transactionDetails.getAmount(), selectedCard.getExternalId()));
                break;
        }
    }


    @Override
    public void contactlessPaymentFailed(HCECard card, Exception incident) {
        // Failures are only logged, so cardEvent subscribers receive nothing for them.
        Log.d(getClass().getName(), "onContactlessPaymentIncident :"+incident);
    }

    @Override
    public void contactlessPaymentAborted(HCECard card, TransactionAbortReason reason, Exception cause) {
        Log.d(getClass().getName(), "onContactlessPaymentAborted() "+reason.toString());
        // An abort has no currency or amount, so it sends an empty string and 0 with status 2, the
        // same code used for unnamed completed outcomes.
        cardEvent.accept(new PayEvent("", 2, 0, card.getExternalId()));
    }

    @Override
    public void transactionStopped() {
        Log.d(getClass().getName(), "onTransactionStopped()");
    }

    @Override
    public void cardNotAllowed(CardNotAllowedReason reason) {
        Log.i("TTTT", "REASON: " + reason);
        // This callback gets no card, so the card id is empty as well.
        cardEvent.accept(new PayEvent("", 3, 0, ""));
    }
}
