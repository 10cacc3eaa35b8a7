/*
 * Reads a transit card over ISO-DEP. parse selects the application named by getHeaderBytes and
 * gathers every raw response before any parsing: one detail record, three amount reads and the
 * transactions. It then fills a fresh KeyedValueStore through parseBalance, parseDetails and
 * putTransactions, completes it and adds it to the shared store. It returns 2 when selection fails
 * and 1 otherwise.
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

public final class TUnionCardReader extends CardReader {
	@Override
	public final Object getCardType() {
		return CardType.TUNIONEP;
	}

	@Override
	public final byte[] getHeaderBytes() {
		return new byte[] {(byte) 0xA0, 0, 0, 0x06, 0x32, 0x01, 0x01, 0x05};
	}

	@Override
	public final void parseBalance(KeyedValueStore store, ApduResponse... results) {
		// results[0] is the balance; a second and third amount are consulted only when the balance
		// is under one cent.
		float balance = amountOf(results[0]);
		if (balance < 0.01f) {
			final float overdraft = amountOf(results[1]);
			// A positive overdraft turns the balance negative, and the third amount is stored as
			// OLIMIT; for example, amounts 0, 5.00 and 50.00 store BALANCE -5.00 and OLIMIT 50.00.
			if (overdraft > 0.01f) {
				balance -= overdraft;
				store.put(CardField.OLIMIT, amountOf(results[2]));
			}
		}

		store.put(CardField.BALANCE, balance);
	}

	@Override
	public final void parseDetails(KeyedValueStore store, ApduResponse result) {
		if (!result.isSuccess()) return;
		// The count excludes the trailing two bytes, and at least 30 bytes must remain so that
		// offsets 9 through 26 exist; shorter or failed responses store nothing.
		if (result.bytes.length - 2 < 30) return;
		final byte[] data = result.getBytes();

		// Bytes 10 to 19 become 20 uppercase hex characters, and the substring leaves 19.
		final String serialExt = HexFormat.of().withUpperCase().formatHex(data, 10, 20);
		store.put(CardField.SERIAL, serialExt.substring(1)); // drop the first digit
		final byte version = data[9];
		// Version is stored in signed decimal and only when nonzero.
		if (version != 0) store.put(CardField.VERSION, String.valueOf(version));
		store.put(CardField.DATE, String.format("%02X.%02X", data[25], data[26])); // hex
	}

	@Override
	public final int parse(IsoDepTransceiver channel, IdKeyedValueStore store) throws IOException {
		if (!channel.selectByName(getHeaderBytes()).isSuccess()) return 2;

		final ApduResponse r_15 = channel.transceiveEmptyP2(0x15);
		final ApduResponse[] r_balance = {
			channel.transceiveEmptyP1(0x03),
			channel.transceiveEmptyP1(0x02),
			channel.transceiveEmptyP1(0x01),
		};
		final ArrayList<ApduResponse> r_tx = readTransactions(channel);

		final KeyedValueStore card = new KeyedValueStore();
		parseBalance(card, r_balance);
		parseDetails(card, r_15);
		putTransactions(card, r_tx);

		completeCard(card);
		store.addIfAbsent(card);
		return 1;
	}

	@Override
	public final boolean checkHeader(IsoDepTransceiver channel) throws IOException {
		// Tries SELECT_PSE and falls back to SELECT_PPSE, but returns true whatever either select
		// returns.
		if (!channel.selectByName(SELECT_PSE).isSuccess()) channel.selectByName(SELECT_PPSE).isSuccess();
		return true;
	}
}
