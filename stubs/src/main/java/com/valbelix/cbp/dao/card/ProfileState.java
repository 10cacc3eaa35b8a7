// Stand-in for the HCE wallet SDK ProfileState (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

/**
 * The state of a card profile in the store: stored, ready to pay (keys loaded), suspended; stored as its value.
 */
public enum ProfileState {
    UNINITIALIZED(0),
    INITIALIZED(1),
    SUSPENDED(2);

    private final int value;

    ProfileState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ProfileState valueOf(int value) {
        for (ProfileState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        throw new IllegalArgumentException("ProfileState " + value);
    }
}
