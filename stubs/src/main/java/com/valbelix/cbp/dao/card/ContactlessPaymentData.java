// Stand-in for the HCE wallet SDK contactless payment data (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

public class ContactlessPaymentData {
    private ByteBlock aid;
    private ByteBlock ppseFci;
    private ByteBlock paymentFci;
    private ByteBlock gpoResponse;
    private ByteBlock ciacDecline;
    private ByteBlock cvrMaskAnd;
    private ByteBlock issuerApplicationData;
    private ByteBlock pinIvCvc3Track2;
    private ByteBlock ciacDeclineOnPpms;
    private int cdol1RelatedDataLength;
    private IccPrivateKeyCrtComponents iccPrivateKeyCrtComponents;
    private AlternateContactlessPaymentData alternateContactlessPaymentData;
    private Record[] records;

    public ByteBlock getAid() {
        return aid;
    }

    public void setAid(ByteBlock value) {
        this.aid = value;
    }

    public ByteBlock getPpseFci() {
        return ppseFci;
    }

    public void setPpseFci(ByteBlock value) {
        this.ppseFci = value;
    }

    public ByteBlock getPaymentFci() {
        return paymentFci;
    }

    public void setPaymentFci(ByteBlock value) {
        this.paymentFci = value;
    }

    public ByteBlock getGpoResponse() {
        return gpoResponse;
    }

    public void setGpoResponse(ByteBlock value) {
        this.gpoResponse = value;
    }

    public ByteBlock getCiacDecline() {
        return ciacDecline;
    }

    public void setCiacDecline(ByteBlock value) {
        this.ciacDecline = value;
    }

    public ByteBlock getCvrMaskAnd() {
        return cvrMaskAnd;
    }

    public void setCvrMaskAnd(ByteBlock value) {
        this.cvrMaskAnd = value;
    }

    public ByteBlock getIssuerApplicationData() {
        return issuerApplicationData;
    }

    public void setIssuerApplicationData(ByteBlock value) {
        this.issuerApplicationData = value;
    }

    public ByteBlock getPinIvCvc3Track2() {
        return pinIvCvc3Track2;
    }

    public void setPinIvCvc3Track2(ByteBlock value) {
        this.pinIvCvc3Track2 = value;
    }

    public ByteBlock getCiacDeclineOnPpms() {
        return ciacDeclineOnPpms;
    }

    public void setCiacDeclineOnPpms(ByteBlock value) {
        this.ciacDeclineOnPpms = value;
    }

    public int getCdol1RelatedDataLength() {
        return cdol1RelatedDataLength;
    }

    public void setCdol1RelatedDataLength(int value) {
        this.cdol1RelatedDataLength = value;
    }

    public IccPrivateKeyCrtComponents getIccPrivateKeyCrtComponents() {
        return iccPrivateKeyCrtComponents;
    }

    public void setIccPrivateKeyCrtComponents(IccPrivateKeyCrtComponents value) {
        this.iccPrivateKeyCrtComponents = value;
    }

    public AlternateContactlessPaymentData getAlternateContactlessPaymentData() {
        return alternateContactlessPaymentData;
    }

    public void setAlternateContactlessPaymentData(AlternateContactlessPaymentData value) {
        this.alternateContactlessPaymentData = value;
    }

    public Record[] getRecords() {
        return records;
    }

    public void setRecords(Record[] value) {
        this.records = value;
    }

    public void wipe() {
        if (aid != null) aid.clear();
        if (ppseFci != null) ppseFci.clear();
        if (paymentFci != null) paymentFci.clear();
        if (gpoResponse != null) gpoResponse.clear();
        if (ciacDecline != null) ciacDecline.clear();
        if (cvrMaskAnd != null) cvrMaskAnd.clear();
        if (issuerApplicationData != null) issuerApplicationData.clear();
        if (pinIvCvc3Track2 != null) pinIvCvc3Track2.clear();
        if (ciacDeclineOnPpms != null) ciacDeclineOnPpms.clear();
    }
}
