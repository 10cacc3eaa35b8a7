package app.protocol;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifyListener;

import app.payment3.PaymentSession;

/**
 * A contactless payment's cardholder verification as the verifier's callback ({@link VerifyListenerImpl}) sees
 * it: the verify request whose listener hears the outcome.
 */
public final class ContactlessErrorTask {
    private final PaymentSession.VerifyRequest verifyRequest;

    public ContactlessErrorTask(DeviceCVMVerifyListener listener) {
        this.verifyRequest = new PaymentSession.VerifyRequest(listener);
    }

    /** Called before each callback logs; the task keeps nothing to set up. */
    public static void beforeCallback() {
    }

    public static PaymentSession.VerifyRequest getVerifyRequest(ContactlessErrorTask task) {
        return task.verifyRequest;
    }
}
