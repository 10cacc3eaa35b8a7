package com.valbelix.cbp.dao.profile;

import q4.g;

/**
 * Serialized form of a card held outside the wallet; each field maps to the JSON key named in its
 * annotation, so renaming a field is safe but changing a name string is not.
 */
public class ExternalCard {
    @g(name = "cardRef")
    private String cardRef;
    @g(name = "cardNumberMasked")
    private String cardNumberMasked;
    @g(name = "embossName")
    private String embossName;
    @g(name = "expiryDate")
    private String expiryDate;
    @g(name = "cardProduct")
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
