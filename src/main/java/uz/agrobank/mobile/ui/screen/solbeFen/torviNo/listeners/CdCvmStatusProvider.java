/*
 * Answers the HCE library's TransactionConsentProvider questions for a payment. Consent is
 * delegated to ConsentMng, and the last passcode time comes from the value CdCvmValidator stores.
 * Authentication is an in-memory flag set from outside through setAuthenticated. The verification
 * method is fixed to PASSCODE, reported as enabled and never blocked. getFinalAssessment tightens
 * PROCEED advice by amount when the flag is false, and onTransactionCompleted updates the flag and
 * forwards the outcome to the validator.
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;

import androidx.annotation.Keep;

import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;
import com.quatalin.hce.listeners.TransactionConsentProvider;

import java.util.List;

@Keep
public class CdCvmStatusProvider implements TransactionConsentProvider {
    private final CdCvmValidator flexibleCdCvmValidator;
    private final ConsentMng consentManager;
    private boolean authenticated;

    public CdCvmStatusProvider(Context context, ConsentMng manager) {
        this.flexibleCdCvmValidator = new CdCvmValidator(context);
        this.consentManager = manager;
    }

    @Override
    public TransactionAdvice getFinalAssessment(TransactionAdvice assessment,
                                                List<TransactionRepeatReason> repeatReasons,
                                                Transaction transactionDetails) {
        // Only PROCEED is changed; other advice comes back as given. Unauthenticated example:
        // amount 150000 gives DECLINE, 5000 gives TRY_AGAIN, and 1000 stays PROCEED because both
        // tests are strict. With the flag set, any amount proceeds.
        if (assessment == TransactionAdvice.PROCEED) {
            if (transactionDetails.getAmount() > 100000L && !authenticated) {
                return TransactionAdvice.DECLINE;
            } else if (transactionDetails.getAmount() > 1000L && !authenticated) {
                return TransactionAdvice.TRY_AGAIN;
            }
        }
        return assessment;
    }

    @Override
    public boolean isConsentGiven() {
        return consentManager.isConsentGiven();
    }

    @Override
    public boolean isAuthenticated(HCECard card) {
        return authenticated;
    }

    @Override
    public long getTimeOfLastSuccessfulCDCVM() {
        return flexibleCdCvmValidator.getTimeOfLastSuccessfulCdCvm();
    }

    @Override
    public boolean isCDCVMEnabled() {
        return true;
    }

    @Override
    public boolean isCDCVMBlocked() {
        return false;
    }

    @Override
    public CDCVMMethod getAuthenticationMethod() {
        return CDCVMMethod.PASSCODE;
    }

    /**
     * Persists the time through the validator's preferences; the authentication flag is separate
     * and unchanged here.
     */
    public void setLastAuthTime(long time) {
        flexibleCdCvmValidator.setLastAuthTime(time);
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void onTransactionCompleted(CompletedTransactionOutcome outcome) {
        // The flag survives only if it was true and the outcome is WALLET_ACTION_REQUIRED. Any
        // other outcome sets it false, so the next payment needs setAuthenticated(true) again.
        authenticated = outcome == CompletedTransactionOutcome.WALLET_ACTION_REQUIRED && authenticated;
        flexibleCdCvmValidator.onTransactionCompleted(outcome);
    }

}
