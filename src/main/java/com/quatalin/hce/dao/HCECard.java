/*
 * Immutable handle that identifies a card only by its external id; two handles are equal when
 * their ids are equal.
 */
package com.quatalin.hce.dao;

import com.valbelix.hce.sec.HCEAPISecurity$1;

public final class HCECard {

    private final String externalId;

    public HCECard(final String externalId) {
        // A null id is rejected here, so equals can dereference externalId without a check.
        if (externalId == null) {
            throw new IllegalArgumentException(HCEAPISecurity$1.endsWith(-8, "\u001d!.>.3?3 HF#mv&umx\u007fb~hj"));
        }
        this.externalId = externalId;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof HCECard)) {
            return false;
        }
        final HCECard other = (HCECard) object;
        return other.externalId.equals(externalId);
    }

    public String getExternalId() {
        return externalId;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
