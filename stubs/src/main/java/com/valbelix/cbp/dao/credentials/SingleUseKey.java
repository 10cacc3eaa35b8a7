// Stand-in for the HCE wallet SDK single-use key (vendor code not served by any registry).
package com.valbelix.cbp.dao.credentials;

import app.cardpayment.dcbp.ByteBlock;

public class SingleUseKey {
    private ByteBlock id;
    private ByteBlock digitizedCardId;
    private SingleUseKeyContent content;

    public ByteBlock getId() {
        return id;
    }

    public void setId(ByteBlock id) {
        this.id = id;
    }

    public ByteBlock getDigitizedCardId() {
        return digitizedCardId;
    }

    public void setDigitizedCardId(ByteBlock digitizedCardId) {
        this.digitizedCardId = digitizedCardId;
    }

    public SingleUseKeyContent getContent() {
        return content;
    }

    public void setContent(SingleUseKeyContent content) {
        this.content = content;
    }
}
