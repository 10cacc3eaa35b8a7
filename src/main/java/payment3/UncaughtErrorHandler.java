package payment3;

import app.payment.dispatch.ErrorReporter;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

/**
 * Handler of uncaught exceptions that reports errors and signals the setup latch.
 */
public final class UncaughtErrorHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {

        ErrorReporter.report(PaymentServiceErrorCode.PAYMENT_WRONG_STATE, e.getMessage());
        SetupBarrier.instance.getLatch().countDown();

    }

}
