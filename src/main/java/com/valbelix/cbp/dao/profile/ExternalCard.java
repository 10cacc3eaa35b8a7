package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

/**
 * Serialized form of a card held outside the wallet; each field maps to the JSON key named in its
 * annotation, so renaming a field is safe but changing a name string is not.
 */
public class ExternalCard {
    @Json(name = "cardRef")
    private String cardRef;
    @Json(name = "cardNumberMasked")
    private String cardNumberMasked;
    @Json(name = "embossName")
    private String embossName;
    @Json(name = "expiryDate")
    private String expiryDate;
    @Json(name = "cardProduct")
    private String cardProduct;

    /**
     * Holds the masked number as received; nothing here masks or checks it.
     */
    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    public String getCardRef() {
        return cardRef;
    }

    public String getEmbossName() {
        return embossName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setCardNumberMasked(String cardNumberMasked) {
        this.cardNumberMasked = cardNumberMasked;
    }

    public void setCardProduct(String cardProduct) {
        this.cardProduct = cardProduct;
    }

    public void setCardRef(String cardRef) {
        this.cardRef = cardRef;
    }

    public void setEmbossName(String embossName) {
        this.embossName = embossName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
