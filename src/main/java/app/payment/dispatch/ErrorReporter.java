package app.payment.dispatch;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import reporting.Reporter;

/**
 * Builds the payment service errors handed to listeners and reports them to the log.
 */
public final class ErrorReporter {
    private static final String TAG = ErrorReporter.class.getSimpleName();

    private ErrorReporter() {
    }

    public static SDKError<PaymentServiceErrorCode> buildError(PaymentServiceErrorCode code, String message) {
        return new PaymentError(code, message);
    }

    // Maps a numeric error code to its payment service error code (by position); unknown codes are a wrong state.
    public static SDKError<PaymentServiceErrorCode> buildErrorCode(int errorCode) {
        PaymentServiceErrorCode[] codes = PaymentServiceErrorCode.values();
        PaymentServiceErrorCode code = errorCode >= 0 && errorCode < codes.length
                ? codes[errorCode] : PaymentServiceErrorCode.PAYMENT_WRONG_STATE;
        return new PaymentError(code, String.valueOf(errorCode));
    }

    public static void report(PaymentServiceErrorCode code, String message) {
        Reporter.reportError(TAG, code + ": " + message);
    }

    private static final class PaymentError implements SDKError<PaymentServiceErrorCode> {
        private final PaymentServiceErrorCode code;
        private final String message;

        PaymentError(PaymentServiceErrorCode code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public PaymentServiceErrorCode getErrorCode() {
            return code;
        }

        @Override
        public String getErrorMessage() {
            return message;
        }
    }
}
