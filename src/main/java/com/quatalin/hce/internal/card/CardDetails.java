/*
 * Mutable record of one card, keyed by a numeric id, holding holder data, network token
 * identifiers and a generic network-specific object. Provisioning, stopping a contactless payment
 * and obtaining a transaction handler are forwarded to the CardsNetworkAPIIF given at
 * construction, passing this instance where needed. Status comes from an optional Statuser set
 * later, with a fallback based on whether a network id is known.
 */
package com.quatalin.hce.internal.card;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.common.Statuser;

/**
 * Specifies a Card's details
 */

public final class CardDetails<T> {

    private final String externalId;

    private final HCECard hceCard;

    private final CardNetwork network;

    /**
     * The only basis of equals: two instances with the same id are equal whatever their other
     * fields hold.
     */
    private final long id;
    private CardsNetworkAPIIF api;

    private String provisionTokenID;
    private String tokenRefID;
    /**
     * Network-specific card object; it stays null until setCard is called.
     */
    private T card;

    private String networkId;

    private String expiryDate;

    private String firstName;

    private String lastName;

    private String lang;

    private String cardProduct;

    private String pan;

    private Statuser statuser;

    /**
     * Creates the HCECard from externalId, so a null id fails with IllegalArgumentException. The
     * network id and token fields stay null.
     */
    public CardDetails(long id, String externalId, CardNetwork network, String pan, String expiryDate,
                String firstName, String lastName, String lang, String cardProduct, CardsNetworkAPIIF api) {
        this.id = id;
        this.externalId = externalId;
        hceCard = new HCECard(externalId);
        this.network = network;

        this.pan = pan;
        this.expiryDate = expiryDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.lang = lang;
        this.cardProduct = cardProduct;
        this.api = api;
    }

    /**
     * Used when network identifiers are already known; they are set after the chained constructor
     * has run.
     */
    public CardDetails(long id, String externalId, CardNetwork network, String networkId, String pan, String expiryDate, String tokenRefID,
                       String provisionTokenID, String firstName, String lastName, String lang, String cardProduct, CardsNetworkAPIIF api) {
        this(id, externalId, network, pan, expiryDate, firstName, lastName, lang, cardProduct, api);
        this.networkId = networkId;
        this.tokenRefID = tokenRefID;
        this.provisionTokenID = provisionTokenID;
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof CardDetails && ((CardDetails<?>) object).id == id;
    }

    public T getCard() {
        return card;
    }

    public void setCard(T card) {
        this.card = card;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public HCECard getHCECard() {
        return hceCard;
    }

    public long getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getPan() {
        return pan;
    }

    public String getProvisionTokenID() {
        return provisionTokenID;
    }

    public String getTokenRefID() {
        return tokenRefID;
    }

    public void provision() {
        api.provisionCard(this);
    }

    /**
     * The check always holds, so all three fields are replaced. A non-null networkId also moves
     * the getStatus fallback from CREATED to UNKNOWN.
     */
    public void setNetworkDetails(final String networkId, final String pan, final String expiryDate) {
        this.networkId = networkId;
        if (Integer.parseInt("0") == 0) {
            this.pan = pan;
        }
        this.expiryDate = expiryDate;
    }

    public void setStatuser(Statuser statuser) {
        this.statuser = statuser;
    }

    public void stopContactlessPayment() {
        api.stopContactlessPayment(this);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public TransactionHandler transaction() {
        return api.transaction();
    }

    /**
     * A non-null answer from the Statuser wins. Otherwise, with no Statuser and no network id the
     * result is CREATED, while a set network id gives UNKNOWN.
     */
    public CardStatus getStatus() {
        CardStatus status = null;
        if (statuser != null) {
            status = statuser.getStatus(this);
        }
        return status == null ? networkId == null ? CardStatus.CREATED : CardStatus.UNKNOWN : status;
    }
}
