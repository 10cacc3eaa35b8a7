// Stand-in for the HCE wallet SDK MPP lite module (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

public class MppLiteModule {
    private CardRiskManagementData cardRiskManagementData;
    private ContactlessPaymentData contactlessPaymentData;

    public CardRiskManagementData getCardRiskManagementData() {
        return cardRiskManagementData;
    }

    public void setCardRiskManagementData(CardRiskManagementData cardRiskManagementData) {
        this.cardRiskManagementData = cardRiskManagementData;
    }

    public ContactlessPaymentData getContactlessPaymentData() {
        return contactlessPaymentData;
    }

    public void setContactlessPaymentData(ContactlessPaymentData contactlessPaymentData) {
        this.contactlessPaymentData = contactlessPaymentData;
    }

    public void wipe() {
        if (contactlessPaymentData != null) {
            contactlessPaymentData.wipe();
        }
    }
}
