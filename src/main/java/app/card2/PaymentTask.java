/*
 * Runs one payment request as a Runnable: operation chooses how an ApiResponse is produced, and
 * the response then goes with the handler and callback to TextDecoder.dispatchResult. Operation 0
 * asks the wallet component for data by payment type and the processor's identifier. Any other
 * value uses PaymentProcessor.fetchByPaymentType. Both paths first advance PaymentProcessor's
 * static counters, and their parity decides whether run completes or throws.
 */
package app.card2;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import androidx.collection.d_2;
import androidx.core.view.w0;

import app.sdkconfig.PaymentSdk;
import app.text.TextDecoder;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import response.ApiResponse;
import response.ResponseCallback;
import wallet.WalletComponent;

public final class PaymentTask implements Runnable {
    public final int operation;
    public final PaymentProcessor owner;
    public final PaymentType paymentType;
    public final AbstractAsyncHandler handler;
    public final ResponseCallback callback;

    public PaymentTask(PaymentProcessor paymentProcessor, PaymentType paymentInstrument, AbstractAsyncHandler iCardEventHandler, ResponseCallback dispatcher, int what) {
        operation = what;
        owner = paymentProcessor;
        paymentType = paymentInstrument;
        handler = iCardEventHandler;
        callback = dispatcher;
    }

    @Override
    public final void run() {
        int i3 = operation;
        ResponseCallback dispatcher = callback;
        AbstractAsyncHandler iCardEventHandler = handler;
        ApiResponse genericApiResponse = null;
        PaymentProcessor paymentProcessor = owner;
        PaymentType paymentInstrument = paymentType;
        switch (i3) {
            case 0: {
                // Calling getClass on a null owner throws NullPointerException before any work is
                // done.
                paymentProcessor.getClass();
                int p1 = PaymentProcessor.sequenceCounter + 117;
                int p2 = PaymentProcessor.sequenceIndex = p1 % 128;
                int parity1 = p1 % 2;
                int p3 = p2 + 23;
                PaymentProcessor.sequenceCounter = p3 % 128;
                // The main path runs only when (sequenceCounter + 117) % 128 + 23 is odd. With a
                // counter of 1 that is 118 + 23 = 141, so it runs; an even value checks
                // initialization and ends in throw null.
                if (p3 % 2 != 0) {
                    // Without an initialized SDK, the w0.n() result is dispatched and the wallet
                    // component is never called. An odd p4 throws ArithmeticException before that
                    // dispatch.
                    if (!PaymentSdk.getInstance().isInitialized()) {
                        int p4 = PaymentProcessor.sequenceCounter + 17;
                        PaymentProcessor.sequenceIndex = p4 % 128;
                        if (p4 % 2 != 0) {
                            genericApiResponse = w0.n();
                            try {
                                int trap = 94 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            genericApiResponse = w0.n();
                        }
                    } else {
                        try {
                            WalletComponent component = d_2.j();
                            try {
                                genericApiResponse = component.requestByPaymentType(paymentInstrument, paymentProcessor.identifier);
                            } catch (InternalComponentException e2) {
                                int errorCode = e2.getmErrorCode();
                                // Codes 1010 and 1009 both become a response carrying code 1009.
                                // Any other code leaves the response null, and null is what gets
                                // dispatched.
                                if (errorCode == 1010 || errorCode == 1009) {
                                    genericApiResponse = new ApiResponse<>(PaymentProcessor.decodeString((char) (-1 - MotionEvent.axisFromString("")),
                                            Color.argb(0, 0, 0, 0) + 99,
                                            ExpandableListView.getPackedPositionGroup(0L) + 30).intern(), 1009);
                                }
                            }
                        } catch (Exception e3) {
                            // Any other exception, whether from d_2.j() or from the request,
                            // becomes the response through w0.o.
                            genericApiResponse = w0.o(e3);
                        }
                    }
                    TextDecoder.dispatchResult(iCardEventHandler, dispatcher, genericApiResponse);
                    int p5 = PaymentProcessor.sequenceCounter + 21;
                    PaymentProcessor.sequenceIndex = p5 % 128;
                    int parity5 = p5 % 2;
                    return;
                }
                PaymentSdk.getInstance().isInitialized();
                throw null;
            }
            default: {
                paymentProcessor.getClass();
                int p1 = PaymentProcessor.sequenceCounter + 55;
                PaymentProcessor.sequenceIndex = p1 % 128;
                int parity1 = p1 % 2;
                // The result is dispatched before the parity check, so the callback already has it
                // when an even p2 raises NullPointerException.
                TextDecoder.dispatchResult(iCardEventHandler, dispatcher, paymentProcessor.fetchByPaymentType(paymentInstrument));
                int p2 = PaymentProcessor.sequenceIndex + 41;
                PaymentProcessor.sequenceCounter = p2 % 128;
                if (p2 % 2 != 0) {
                    return;
                }
                throw null;
            }
        }
    }
}
