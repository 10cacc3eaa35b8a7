package rules;

/**
 * The payment rules' holder; the device diagnostics step through its counters before applying the
 * verification method registry.
 */
public final class PaymentRules {
    public static final PaymentRules instance = new PaymentRules();
    public static int counter;
    public static int counterAlt = 1;

    private PaymentRules() {
    }
}
