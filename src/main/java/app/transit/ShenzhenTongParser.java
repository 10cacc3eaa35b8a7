/*
 * Card reader that reports the Shenzhen Tong card type and inherits all reading from CardReader.
 */
package app.transit;

import nfc.reader.CardType;

public final class ShenzhenTongParser extends CardReader {

    @Override
    public final Object getCardType() {
        return CardType.SHENZHENTONG;
    }
}
