package app.cardpayment.dcbp;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers the card network server gave to the payment data operations, by operation.
 */
public final class PaymentData {
    private final Map<String, ResponseData> answers = new HashMap<>();

    static void handleResponse(PaymentData data, String operation, ResponseData response) {
        synchronized (data.answers) {
            data.answers.put(operation, response);
        }
    }
}
