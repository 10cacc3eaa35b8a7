package app.card2;

/**
 * The SDK's payment processor, owner of the payment tasks ({@code PaymentTask}, {@code ProcessDataTask});
 * a deactivation or status event that {@code dispatch.CardHandler} posts names the processor it came from.
 */
public final class PaymentProcessor {
}
