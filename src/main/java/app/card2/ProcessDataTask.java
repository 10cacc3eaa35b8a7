/*
 * Validates the key and nonce through PaymentProcessor.validateRequest. It then asks the wallet
 * component to process them for the payment type and the processor's identifier, and passes the
 * resulting ApiResponse with the handler and callback to TextDecoder.dispatchResult. A failed
 * validation is dispatched in place of the wallet call. PaymentProcessor's static counters advance
 * first, and their parity decides whether run finishes or throws.
 */
package app.card2;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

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

public final class ProcessDataTask implements Runnable {
    public final PaymentProcessor owner;
    public final PaymentType paymentType;
    public final String privateKey;
    public final byte[] nonce;
    public final AbstractAsyncHandler handler;
    public final ResponseCallback callback;

    public ProcessDataTask(PaymentProcessor paymentProcessor, PaymentType paymentInstrument, String privateKey, byte[] nonce, AbstractAsyncHandler iCardEventHandler, ResponseCallback dispatcher) {
        owner = paymentProcessor;
        paymentType = paymentInstrument;
        this.privateKey = privateKey;
        this.nonce = nonce;
        handler = iCardEventHandler;
        callback = dispatcher;
    }

    @Override
    public final void run() {
        PaymentProcessor processor = owner;
        processor.getClass();
        int p1 = PaymentProcessor.sequenceIndex + 45;
        PaymentProcessor.sequenceCounter = p1 % 128;
        int parity = p1 % 2;
        PaymentType paymentInstrument = paymentType;
        String key = privateKey;
        byte[] nonceBytes = nonce;
        ApiResponse response = null;
        // Only an odd sequenceIndex + 45 takes this path. An even value still calls
        // validateRequest, then throw null raises NullPointerException.
        if (parity != 0) {
            ApiResponse validation = PaymentProcessor.validateRequest(key, nonceBytes);
            AbstractAsyncHandler iCardEventHandler = handler;
            ResponseCallback dispatcher = callback;
            // A null validation result counts as passing, so only a non-null unsuccessful result
            // stops the request. That result is dispatched as it is, and an even p2 then throws
            // ArithmeticException after the dispatch.
            if (validation != null && !validation.isSuccessful()) {
                int p2 = PaymentProcessor.sequenceIndex + 73;
                PaymentProcessor.sequenceCounter = p2 % 128;
                boolean even = p2 % 2 == 0;
                TextDecoder.dispatchResult(iCardEventHandler, dispatcher, validation);
                if (even) {
                    try {
                        int trap = 58 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                resolved: {
                    // Without an initialized SDK, the w0.n() result is dispatched and processData
                    // is never called.
                    if (!PaymentSdk.getInstance().isInitialized()) {
                        int p3 = PaymentProcessor.sequenceIndex + 79;
                        PaymentProcessor.sequenceCounter = p3 % 128;
                        int parity3 = p3 % 2;
                        response = w0.n();
                    } else {
                        requested: {
                            try {
                                WalletComponent component = d_2.j();
                                try {
                                    response = component.processData(processor.identifier, paymentInstrument, key, nonceBytes);
                                } catch (InternalComponentException e1) {
                                    int errorCode = e1.getmErrorCode();
                                    // Codes other than 1010 and 1009 are wrapped by w0.o and
                                    // dispatched as an error result.
                                    if (errorCode != 1010 && errorCode != 1009) {
                                        response = w0.o(e1);
                                        // Each labeled break leaves its block before the counter
                                        // update, but every route out of resolved still reaches
                                        // the single dispatch below.
                                        break requested;
                                    }
                                    // Codes 1010 and 1009 both produce a response carrying code
                                    // 1009, with an interned message from
                                    // PaymentProcessor.decodeString.
                                    response = new ApiResponse<>(PaymentProcessor.decodeString((char) KeyEvent.keyCodeFromString(""),
                                            99 - (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) + 30).intern(),
                                            1009);
                                    break requested;
                                }
                            } catch (Exception e2) {
                                // Other exceptions, whether from d_2.j() or from processData,
                                // become the response through w0.o.
                                response = w0.o(e2);
                                break resolved;
                            }
                            int p4 = PaymentProcessor.sequenceCounter + 109;
                            PaymentProcessor.sequenceIndex = p4 % 128;
                            int parity4 = p4 % 2;
                        }
                    }
                }
                // This branch dispatches exactly once, whichever of the responses above was
                // chosen.
                TextDecoder.dispatchResult(iCardEventHandler, dispatcher, response);
            }
            return;
        }
        PaymentProcessor.validateRequest(key, nonceBytes);
        throw null;
    }
}
