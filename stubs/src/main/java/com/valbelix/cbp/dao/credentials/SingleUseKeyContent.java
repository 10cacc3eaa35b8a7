// Stand-in for the HCE wallet SDK single-use key content (vendor code not served by any registry).
package com.valbelix.cbp.dao.credentials;

import app.cardpayment.dcbp.ByteBlock;

public class SingleUseKeyContent {
    private ByteBlock atc;
    private ByteBlock idn;
    private ByteBlock hash;
    private ByteBlock info;
    private ByteBlock sukContactlessUmd;
    private ByteBlock sessionKeyContactlessMd;
    private ByteBlock sukRemotePaymentUmd;
    private ByteBlock sessionKeyRemotePaymentMd;

    public ByteBlock getAtc() {
        return atc;
    }

    public void setAtc(ByteBlock value) {
        this.atc = value;
    }

    public void setAtc(byte[] value) {
        this.atc = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getIdn() {
        return idn;
    }

    public void setIdn(ByteBlock value) {
        this.idn = value;
    }

    public void setIdn(byte[] value) {
        this.idn = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getHash() {
        return hash;
    }

    public void setHash(ByteBlock value) {
        this.hash = value;
    }

    public void setHash(byte[] value) {
        this.hash = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getInfo() {
        return info;
    }

    public void setInfo(ByteBlock value) {
        this.info = value;
    }

    public void setInfo(byte[] value) {
        this.info = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getSukContactlessUmd() {
        return sukContactlessUmd;
    }

    public void setSukContactlessUmd(ByteBlock value) {
        this.sukContactlessUmd = value;
    }

    public void setSukContactlessUmd(byte[] value) {
        this.sukContactlessUmd = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getSessionKeyContactlessMd() {
        return sessionKeyContactlessMd;
    }

    public void setSessionKeyContactlessMd(ByteBlock value) {
        this.sessionKeyContactlessMd = value;
    }

    public void setSessionKeyContactlessMd(byte[] value) {
        this.sessionKeyContactlessMd = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getSukRemotePaymentUmd() {
        return sukRemotePaymentUmd;
    }

    public void setSukRemotePaymentUmd(ByteBlock value) {
        this.sukRemotePaymentUmd = value;
    }

    public void setSukRemotePaymentUmd(byte[] value) {
        this.sukRemotePaymentUmd = value == null ? null : ByteBlock.of(value);
    }

    public ByteBlock getSessionKeyRemotePaymentMd() {
        return sessionKeyRemotePaymentMd;
    }

    public void setSessionKeyRemotePaymentMd(ByteBlock value) {
        this.sessionKeyRemotePaymentMd = value;
    }

    public void setSessionKeyRemotePaymentMd(byte[] value) {
        this.sessionKeyRemotePaymentMd = value == null ? null : ByteBlock.of(value);
    }
}
