// Stand-in for the wallet vendor SDK's DigitalizedCardStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.dcm;

/** State of a digitized card and of its stock of transaction credentials. */
public final class DigitalizedCardStatus {
    private final DigitalizedCardState state;
    private final int numberOfPaymentsLeft;
    private final int replenishmentThreshold;

    public DigitalizedCardStatus(DigitalizedCardState state, int numberOfPaymentsLeft, int replenishmentThreshold) {
        this.state = state;
        this.numberOfPaymentsLeft = numberOfPaymentsLeft;
        this.replenishmentThreshold = replenishmentThreshold;
    }

    public DigitalizedCardState getState() {
        return state;
    }

    public int getNumberOfPaymentsLeft() {
        return numberOfPaymentsLeft;
    }

    /** An active card whose credentials have run down to the threshold needs new ones. */
    public boolean needsReplenishment() {
        return state == DigitalizedCardState.ACTIVE && numberOfPaymentsLeft <= replenishmentThreshold;
    }
}
