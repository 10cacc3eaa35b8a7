/*
 * ComponentBase subclass that adds one constant, DEFAULT_CODE, equal to zero.
 */
package app.payment4;

public final class PaymentExperienceHolder extends ComponentBase {
    public static final int DEFAULT_CODE = 0;
}
