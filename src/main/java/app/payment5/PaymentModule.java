package app.payment5;

/** The wallet's shared payment listener, held by the service locator. */
public final class PaymentModule extends CommandTaskWrapper {
}
