/*
 * Decodes a payload with a DefaultRequestSender built from the given card info and key table.
 */
package app.codec;

import app.keytable.KeyTable;
import app.net.DefaultRequestSender;
import app.tlv.CardInfo;

public final class EncodedSource extends EncodedBase {
    public EncodedSource(byte[] hcePayload, CardInfo cardInfo, KeyTable keyTable) {
        super(hcePayload, new DefaultRequestSender(cardInfo, keyTable));
    }
}
