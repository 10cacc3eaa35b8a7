/*
 * Reads a transit card over ISO-DEP. It reads the serial and version/date records, then the
 * balance, selects the application by name and reads transactions. The results go into a fresh
 * store that is completed and added to the shared store. It returns 2 if either record read fails,
 * 3 if selection fails, and 1 otherwise.
 */
package app.transit;

import java.util.HexFormat;

import app.nfc.ApduData.IsoDepTransceiver;
import app.nfc.ApduData.ApduResponse;
import nfc.reader.CardField;
import nfc.reader.CardType;
import store.IdKeyedValueStore;
import store.KeyedValueStore;

import java.io.IOException;
import java.util.ArrayList;

public final class WuhanTongCardReader extends CardReader {
	@Override
	public final Object getCardType() {
		return CardType.WUHANTONG;
	}

	@Override
	public final byte[] getHeaderBytes() {
		return new byte[] {65, 80, 49, 46, 87, 72, 67, 84, 67};
	}

	@Override
	public final int parse(IsoDepTransceiver channel, IdKeyedValueStore store) throws IOException {
		// read the serial number record
		final ApduResponse r_sn = channel.transceiveEmptyP2(0x0A);
		if (!r_sn.isSuccess()) return 2;
		// read the record holding the version and date
		final ApduResponse r_ed = channel.transceiveEmptyP2(0x05);
		if (!r_ed.isSuccess()) return 2;

		// The balance is read before selection; if that read fails, it is retried once after a
		// successful select.
		ApduResponse r_balance = channel.transceiveEmptyP1(0x00);
		if (!channel.selectByName(getHeaderBytes()).isSuccess()) return 3;
		if (!r_balance.isSuccess()) {
			// select first, then read the balance
			r_balance = channel.transceiveEmptyP1(0x00);
		}

		final ArrayList<ApduResponse> r_tx = readTransactions(channel);

		final KeyedValueStore card = new KeyedValueStore();
		parseBalance(card, r_balance);
		// Both records need 27 bytes beyond the trailing two; otherwise serial, version and date
		// are omitted while balance and transactions are still stored.
		if (r_sn.bytes.length - 2 >= 27 && r_ed.bytes.length - 2 >= 27) {
			final byte[] data = r_ed.getBytes();

			// The first five serial bytes give ten hex characters.
			card.put(CardField.SERIAL, HexFormat.of().withUpperCase().formatHex(r_sn.getBytes(), 0, 5));
			card.put(CardField.VERSION, String.format("%02d", data[24]));
			card.put(CardField.DATE, String.format("%02X.%02X", data[17], data[18])); // hex
		}
		putTransactions(card, r_tx);
		completeCard(card);
		store.addIfAbsent(card);
		return 1;
	}
}
