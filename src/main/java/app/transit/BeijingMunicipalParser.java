/*
 * Reads a transit card over ISO-DEP. It sends two commands, selects the application file, and
 * reads details and transactions. It then fills a key-value record with serial, version, date and
 * balance, and adds the record to the store.
 */
package app.transit;

import java.nio.ByteBuffer;

import app.nfc.ApduData;

import java.io.IOException;
import java.util.ArrayList;

import nfc.reader.CardField;
import nfc.reader.CardType;

import store.IdKeyedValueStore;
import store.KeyedValueStore;

public final class BeijingMunicipalParser extends CardReader {

    @Override
    public final int parse(ApduData.IsoDepTransceiver transceiver, IdKeyedValueStore store) throws IOException {
        ApduData.ApduResponse apduResponse = transceiver.transceiveEmptyP2(4);
        // A failed first command returns 2 and a failed file select returns 3. A failed second
        // command does not stop the read; it only skips the balance.
        if (!apduResponse.isSuccess()) return 2;
        ApduData.ApduResponse apduResponse2 = transceiver.transceiveEmptyP2(5);
        if (!transceiver.selectFile(CardReader.APPLICATION_FILE).isSuccess()) return 3;
        ApduData.ApduResponse details = transceiver.transceiveEmptyP1(0);
        ArrayList activity = CardReader.readTransactions(transceiver);
        KeyedValueStore keyedValueStore = new KeyedValueStore();
        readDetails(keyedValueStore, details);
        // The response must be at least 34 bytes, two more than the 32 checked, so bytes 0 to 30
        // read below are in range.
        if (apduResponse.isSuccess() && apduResponse.bytes.length - 2 >= 32) {
            byte[] serialNumberBytes = apduResponse.getBytes();
            keyedValueStore.put(CardField.SERIAL, java.util.HexFormat.of().withUpperCase().formatHex(serialNumberBytes, 0, 8));
            // Bytes 8, 9 and 10 formatted as hex, so 01 02 03 gives "01.0203".
            keyedValueStore.put(CardField.VERSION, String.format("%02X.%02X%02X", serialNumberBytes[8], serialNumberBytes[9], serialNumberBytes[10]));
            keyedValueStore.put(CardField.DATE, String.format("%02X.%02X", serialNumberBytes[29], serialNumberBytes[30]));
            if (apduResponse2.isSuccess() && apduResponse2.bytes.length - 2 > 4) {
                byte[] balanceBytes = apduResponse2.getBytes();
                // Reads a big-endian int from bytes 1 to 4. With status byte 0, bytes 00 00 00 01
                // F4 give "500", and any non-zero status gives "500*".
                int balance = ByteBuffer.wrap(balanceBytes, 1, 4).getInt();
                int status = balanceBytes[0];
                keyedValueStore.put(CardField.COUNT, status == 0 ? String.format("%d", balance) : String.format("%d*", balance));
            }
        }
        CardReader.putTransactions(keyedValueStore, activity);
        completeCard(keyedValueStore);
        // addIfAbsent leaves an existing matching record in place, and 1 is returned either way.
        store.addIfAbsent(keyedValueStore);
        return 1;
    }

    @Override
    public final Object getCardType() {
        return CardType.BEIJINGMUNICIPAL;
    }
}
