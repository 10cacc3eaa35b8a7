package app.cardpayment.dcbp;

/**
 * Whether the card store's environment row has been written (lde_initialized column).
 */
public enum InitState {
    UNINITIALIZED(0),
    INITIALIZED(1);

    private final int value;

    InitState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static InitState valueOf(int value) {
        for (InitState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return UNINITIALIZED;
    }
}
