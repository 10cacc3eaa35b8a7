// Stand-in for the HCE wallet SDK PinState (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

/**
 * The cardholder PIN state of a wallet or a card; stored as its value.
 */
public enum PinState {
    PIN_NOT_SET(0),
    PIN_SET(1);

    private final int value;

    PinState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PinState valueOf(int value) {
        for (PinState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        throw new IllegalArgumentException("PinState " + value);
    }
}
