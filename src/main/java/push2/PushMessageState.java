package push2;

/**
 * What a provisioning push told the wallet; code is the message code that the provider sends.
 */
public enum PushMessageState {
    UNKNOWN(""),
    ACTIVATION_CODE("ACTIVATION_CODE"),
    CARD_ACTIVATED("ACTIVATED"),
    CARD_SUSPENDED("SUSPENDED"),
    CARD_RESUMED("ACTIVE"),
    CARD_DELETED("DELETED"),
    CREDENTIALS_REPLENISHED("REPLENISHED");

    public final String code;

    PushMessageState(String code) {
        this.code = code;
    }
}
