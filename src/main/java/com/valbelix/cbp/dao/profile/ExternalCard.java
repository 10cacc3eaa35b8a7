/*
 * Plain bean for card data read from or written to JSON by flexjson; each field's @JSON name
 * matches its Java name.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class ExternalCard {
    /**
     * Fields start null, and the setters store values as given without checks.
     */
    @JSON(name = "cardRef")
    private String cardRef;
    /**
     * Holds the masked card number as supplied; this class does no masking itself.
     */
    @JSON(name = "cardNumberMasked")
    private String cardNumberMasked;
    @JSON(name = "embossName")
    private String embossName;
    @JSON(name = "expiryDate")
    private String expiryDate;
    @JSON(name = "cardProduct")
    private String cardProduct;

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
