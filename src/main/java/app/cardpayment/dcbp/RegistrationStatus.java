/*
 * Maps an integer registration flag to NOT registered (0) or registered (1), and back through
 * getValue.
 */
package app.cardpayment.dcbp;

public enum RegistrationStatus {
    // User not registered
    NOTREGISTER(0),
    // User already registered
    REGISTER(1);

    int value;

    RegistrationStatus(int value) {
        this.value = value;
    }

    /**
     * Any value other than 0 or 1 falls back to NOTREGISTER; for example, valueOf(7) returns
     * NOTREGISTER. This overloads the enum's built-in valueOf(String).
     */
    public static RegistrationStatus valueOf(int value) {
        switch (value) {
            case 0:
                return NOTREGISTER;
            case 1:
                return REGISTER;
            default:
                return NOTREGISTER;
        }

    }

    public int getValue() {
        return value;
    }
}
