package app.transit;

import androidx.activity.Endpoint;

import nfc.CvmSession.ApduChannel;
import nfc.CvmSession.ApduResponse;
import nfc.reader.CardField;
import reader.CardType;
import store.IdKeyedValueStore;
import store.KeyedValueStore;

import java.io.IOException;
import java.util.ArrayList;

public final class TUnionCardReader extends CardReader {
	@Override
	public final Object cardType() {
		return CardType.TUNIONEP;
	}

	@Override
	public final byte[] magic() {
		return new byte[] {(byte) 0xA0, 0, 0, 0x06, 0x32, 0x01, 0x01, 0x05};
	}

	@Override
	public final void parseBalance(KeyedValueStore store, ApduResponse... results) {
		// Results are expected in read order: balance, overdraft, then overdraft limit; fewer than
		// three elements throws.
		float balance = amountOf(results[0]);
		// A balance under one cent counts as empty, and only then is an overdraft subtracted, so
		// the stored balance can go negative.
		if (balance < 0.01f) {
			final float overdraft = amountOf(results[1]);
			if (overdraft > 0.01f) {
				balance -= overdraft;
				store.put(CardField.OLIMIT, amountOf(results[2]));
			}
		}

		store.put(CardField.BALANCE, balance);
	}

	@Override
	public final void parseSerialAndDate(KeyedValueStore store, ApduResponse result) {
		if (!result.isOk()) return;
		// Skips responses whose payload, less the two status bytes, is shorter than 30 bytes, so
		// the reads up to index 26 stay in range.
		if (result.data.length - 2 < 30) return;
		final byte[] data = result.data();

		final String serialExt = Endpoint.toHexString(10, 10, data);
		// Ten bytes give twenty hex digits; dropping the first leaves nineteen.
		store.put(CardField.SERIAL, serialExt.substring(1)); // drop the first digit
		final byte version = data[9];
		// A zero version byte is left out rather than stored as "0".
		if (version != 0) store.put(CardField.VERSION, String.valueOf(version));
		store.put(CardField.DATE, String.format("%02X.%02X", data[25], data[26])); // hex
	}

	@Override
	public final int read(ApduChannel channel, IdKeyedValueStore store) throws IOException {
		// Returns 2 when the application select fails and 1 after a full read.
		if (!channel.select(magic()).isOk()) return 2;

		final ApduResponse r_15 = channel.readRecordSfi(0x15);
		final ApduResponse[] r_balance = {
			channel.readRecord(0x03),
			channel.readRecord(0x02),
			channel.readRecord(0x01),
		};
		final ArrayList<ApduResponse> r_tx = readRecords(channel);

		final KeyedValueStore card = new KeyedValueStore();
		parseBalance(card, r_balance);
		parseSerialAndDate(card, r_15);
		addRecords(card, r_tx);

		fillDefaults(card);
		store.addIfAbsent(card);
		return 1;
	}

	@Override
	public final boolean checkHeader(ApduChannel channel) throws IOException {
		// Falls back to PPSE only when the PSE select fails; the result is ignored and the check
		// always passes.
		if (!channel.selectAid(SELECT_PSE).isOk()) channel.select(SELECT_PPSE).isOk();
		return true;
	}
}
