/*
 * City-card reader that decodes the details response into serial, version and date fields. It also
 * sets the card type, which getCardType reports afterwards.
 */
package app.transit;

import android.annotation.SuppressLint;

import java.nio.ByteBuffer;

import app.nfc.ApduData;

import nfc.reader.CardField;
import nfc.reader.CardType;
import nfc.reader.NfcApplication;

import store.KeyedValueStore;

public final class GenericCityCardParser extends CardReader {

    /**
     * Keeps whatever the most recent parseDetails set, and stays UNKNOWN if the details response
     * was too short.
     */
    public Object cardType = CardType.UNKNOWN;

    @Override
    public final byte[] getHeaderBytes() {
        // A new array is built on each call, so callers may change it without affecting later
        // calls.
        return new byte[]{-96, 0, 0, 0, 3, -122, -104, 7, 1};
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void parseDetails(KeyedValueStore store, ApduData.ApduResponse details) {
        byte shanghaiFlag;
        String serial;
        // At least 32 raw bytes are needed so that index 26 is in range. Shorter or failed
        // responses store nothing.
        if (details.isSuccess() && details.bytes.length - 2 >= 30) {
            byte[] data = details.getBytes();
            byte typeByte = data[2];
            // Only bytes 2 and 3 equal to 32 and 0 set the flag that chooses the serial format
            // below.
            if (typeByte == 32 && data[3] == 0) {
                this.cardType = CardType.SHANGHAIGJ;
                shanghaiFlag = 1;
            } else if (typeByte == 113 && data[3] == 0) {
                this.cardType = CardType.CHANGANTONG;
                shanghaiFlag = 0;
            } else {
                String manufacturerDesc = java.util.HexFormat.of().withUpperCase().formatHex(new byte[]{typeByte, data[3]});
                CardType cityUnion = CardType.CITYUNION;
                int state = NfcApplication.STATE_NONE;
                try {
                    throw null;
                } catch (Throwable e) {
                    try {
                        char first = manufacturerDesc.charAt(0);
                        if (first >= '0' && first <= '9') {
                            throw null;
                        }
                    } catch (Exception ignored) {
                    }
                    cityUnion.toString();
                    Object[] objArr = new Object[1];
                    CardType.UNKNOWNCITY.toString();
                    objArr[0] = "";
                    this.cardType = String.format("", objArr);
                }
                shanghaiFlag = 0;
            }
            if (shanghaiFlag != 0) {
                int serialNumber = ByteBuffer.wrap(data, 16, 4).getInt();
                // Writes '0', then the base-100 digits lowest first. 12345 gives 45, 23 and 1, so
                // the serial is "045231".
                StringBuilder sb = new StringBuilder(16);
                sb.append('0');
                long j = serialNumber & 4294967295L;
                while (j != 0) {
                    sb.append((int) (j % 100));
                    j /= 100;
                }
                serial = sb.toString();
            } else {
                // Masking keeps the four bytes unsigned, so FF FF FF FF gives "4294967295" instead
                // of -1.
                long serialNumber2 = ((long) ByteBuffer.wrap(data, 16, 4).getInt()) & 4294967295L;
                serial = String.format("%d", serialNumber2);
            }
            store.put(CardField.SERIAL, serial);
            byte version = data[9];
            // Version 0 is left out. The byte is printed signed, so 0x81 would give "-127".
            if (version != 0) {
                store.put(CardField.VERSION, String.valueOf((int) version));
            }
            // Bytes 25 and 26 as hex, so 0x20 and 0x15 give "20.15".
            store.put(CardField.DATE, String.format("%02X.%02X", data[25], data[26]));
        }
    }

    @Override
    public final Object getCardType() {
        return this.cardType;
    }
}
