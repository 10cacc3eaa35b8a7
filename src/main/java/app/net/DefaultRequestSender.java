/*
 * A concrete sender that adds nothing to AbstractRequestSender beyond forwarding the card info and
 * cipher engine.
 */
package app.net;

import processor.CipherEngine;

import app.tlv.CardInfo;

public final class DefaultRequestSender extends AbstractRequestSender {

    public DefaultRequestSender(CardInfo cardInfo, CipherEngine cipherEngine) {
        super(cardInfo, cipherEngine);
    }
}
