package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

/**
 * Wrapper whose single externalCard key carries the card's outside details.
 */
public class MostData {
    @Json(name = "externalCard")
    private ExternalCard externalCard;

    public ExternalCard getExternalCard() {
        return externalCard;
    }

    public void setExternalCard(ExternalCard externalCard) {
        this.externalCard = externalCard;
    }
}
