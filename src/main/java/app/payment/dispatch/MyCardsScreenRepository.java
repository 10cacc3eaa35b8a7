package app.payment.dispatch;

import android.widget.Toolbar;

import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

/**
 * The controller that LogReportTask detaches a payment service from: it holds the service that runs
 * behind its view (a bar whose title names the payment). The counters are the tasks' shared
 * opaque-predicate state, as in the other dispatch tasks.
 */
public final class MyCardsScreenRepository {

    public static int sequence = 1;
    public static int callCount;

    public final Toolbar view;
    private PaymentService service;

    public MyCardsScreenRepository(Toolbar view, PaymentService service) {
        this.view = view;
        this.service = service;
    }

    public static String tag() {
        return MyCardsScreenRepository.class.getSimpleName();
    }

    /** Lets the service go when it is the one held; another or an already detached one is ignored. */
    public void detachSafeAsync(PaymentService service) {
        synchronized (this) {
            if (this.service == service) {
                this.service = null;
            }
        }
    }
}
