package app.engine;

import activation.ActivationTask;

import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

/** The payment SDK's PaymentService (app.payment.dispatch.ServiceStopTask stops its card payment). */
public final class PaymentServiceImpl implements PaymentService {

    /** Ends the contactless payment that PaymentBusinessService.startAuthentication started: its card and listener are let go. */
    public void stopSwipeCard() {
        ActivationTask payment = ActivationTask.getInstance();
        payment.card = null;
        payment.listener = null;
    }
}
