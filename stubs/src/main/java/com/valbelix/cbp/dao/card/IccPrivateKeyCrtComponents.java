// Stand-in for the HCE wallet SDK ICC private key CRT components (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import app.cardpayment.dcbp.ByteBlock;

public class IccPrivateKeyCrtComponents {
    private ByteBlock u;
    private ByteBlock p;
    private ByteBlock q;
    private ByteBlock dp;
    private ByteBlock dq;

    public ByteBlock getU() {
        return u;
    }

    public void setU(ByteBlock u) {
        this.u = u;
    }

    public ByteBlock getP() {
        return p;
    }

    public void setP(ByteBlock p) {
        this.p = p;
    }

    public ByteBlock getQ() {
        return q;
    }

    public void setQ(ByteBlock q) {
        this.q = q;
    }

    public ByteBlock getDp() {
        return dp;
    }

    public void setDp(ByteBlock dp) {
        this.dp = dp;
    }

    public ByteBlock getDq() {
        return dq;
    }

    public void setDq(ByteBlock dq) {
        this.dq = dq;
    }
}
