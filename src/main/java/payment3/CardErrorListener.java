/*
 * Turns numeric card operation result codes into PaymentServiceErrorCode reports, passing the
 * given reason on to ErrorReporter.
 */
package payment3;

import app.payment2.CardNotifier;
import app.payment2.ResultListener;
import app.payment.dispatch.ErrorReporter;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

/**
 * Listener for card operation errors that maps result codes to SDK errors.
 */
public final class CardErrorListener implements ResultListener {

    @Override
    public void onResult(int code, String reason) {
        // Codes other than 1, 2 and 3 match no case and report nothing.
        switch (code) {
            case 1:
                ErrorReporter.report(PaymentServiceErrorCode.NO_DEFAULT_CARD, reason);
                // Only a missing default card also sends a notification, after its error report.
                CardNotifier.Channel.notify(CardNotifier.Mode.DEFAULT_CARD_MISSING);
                break;

            case 2:
                ErrorReporter.report(PaymentServiceErrorCode.UNSUPPORTED_CARD_TYPE, reason);
                break;

            case 3:
                ErrorReporter.report(PaymentServiceErrorCode.OPERATION_NOT_ALLOWED, reason);
                break;
        }
    }
}
