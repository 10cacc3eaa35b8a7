package app.transit;

import app.nfc.ApduData;
import app.nfc.ApduData.ApduResponse;
import app.nfc.ApduData.IsoDepTransceiver;

import nfc.reader.CardField;

import store.IdKeyedValueStore;
import store.KeyedValueStore;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Reads one kind of electronic-purse card over ISO-DEP: select the application, read its
 * information file, its balance and its transaction log, and put them into a KeyedValueStore.
 */
public abstract class CardReader {

    /** Payment system environment names: contact (PSE) and contactless (PPSE). */
    public static final byte[] SELECT_PSE = "1PAY.SYS.DDF01".getBytes();
    public static final byte[] SELECT_PPSE = "2PAY.SYS.DDF01".getBytes();
    /** File id of the master file and of the electronic purse application. */
    public static final byte[] MASTER_FILE = {0x3F, 0x00};
    public static final byte[] APPLICATION_FILE = {0x10, 0x01};
    /** Short file ids of the card information file and of the transaction log. */
    public static final int SFI_INFO = 0x15;
    public static final int SFI_LOG = 0x18;
    public static final int MAX_LOG = 10;
    /** A log record: count(2) overdraft(3) amount(4) type(1) terminal(6) date and time(7). */
    public static final int LOG_RECORD_SIZE = 23;

    public abstract Object getCardType();

    /** Name of the application to select, or null to select APPLICATION_FILE by id. */
    public byte[] getHeaderBytes() {
        return null;
    }

    /** Selects the card's master file; false when the card answers with an error. */
    public boolean checkHeader(IsoDepTransceiver transceiver) throws IOException {
        return transceiver.selectFile(MASTER_FILE).isSuccess();
    }

    /** 1 when a card was read into the store, 2 when the application can't be selected. */
    public int parse(IsoDepTransceiver transceiver, IdKeyedValueStore store) throws IOException {
        byte[] name = getHeaderBytes();
        ApduResponse selected = name != null ? transceiver.selectByName(name) : transceiver.selectFile(APPLICATION_FILE);
        if (!selected.isSuccess()) return 2;
        ApduResponse info = transceiver.transceiveEmptyP2(SFI_INFO);
        ApduResponse balance = transceiver.transceiveEmptyP1(0);
        ArrayList<ApduResponse> log = readTransactions(transceiver);
        KeyedValueStore card = new KeyedValueStore();
        readDetails(card, balance);
        parseDetails(card, info);
        putTransactions(card, log);
        completeCard(card);
        store.addIfAbsent(card);
        return 1;
    }

    public void readDetails(KeyedValueStore store, ApduResponse details) {
        parseBalance(store, details);
    }

    public void parseBalance(KeyedValueStore store, ApduResponse... results) {
        store.put(CardField.BALANCE, amountOf(results[0]));
    }

    /** Information file: version at 9, serial at 10..19, issue date at 20..23. */
    public void parseDetails(KeyedValueStore store, ApduResponse details) {
        if (!details.isSuccess() || details.bytes.length - 2 < 24) return;
        byte[] data = details.getBytes();
        store.put(CardField.SERIAL, java.util.HexFormat.of().withUpperCase().formatHex(data, 10, 20));
        if (data[9] != 0) store.put(CardField.VERSION, String.valueOf(data[9]));
        store.put(CardField.DATE, String.format("%02X%02X.%02X.%02X", data[20], data[21], data[22], data[23]));
    }

    /** The first four data bytes as a signed amount in cents; NaN when it can't be read. */
    public static float amountOf(ApduResponse response) {
        if (!response.isSuccess() || response.bytes.length - 2 < 4) return Float.NaN;
        return ByteBuffer.wrap(response.bytes, 0, 4).getInt() / 100.0f;
    }

    /** Reads the log records in order until the card answers with an error. */
    public static ArrayList<ApduResponse> readTransactions(IsoDepTransceiver transceiver) throws IOException {
        ArrayList<ApduResponse> records = new ArrayList<>();
        for (int record = 1; record <= MAX_LOG; record++) {
            ApduResponse response = transceiver.transceiveEmptyP1P2(record, SFI_LOG);
            if (!response.isSuccess()) break;
            records.add(response);
        }
        return records;
    }

    /** One row a log record: "YYYY.MM.DD HH:MM +12.34" (a minus for a purchase, type 5 or 6). */
    public static void putTransactions(KeyedValueStore store, ArrayList<? extends ApduData> records) {
        ArrayList<String> rows = new ArrayList<>();
        for (ApduData record : records) {
            byte[] data = record.getBytes();
            if (data.length < LOG_RECORD_SIZE) continue;
            int amount = ByteBuffer.wrap(data, 5, 4).getInt();
            if (amount == 0) continue;
            char sign = data[9] == 5 || data[9] == 6 ? '-' : '+';
            rows.add(String.format("%02X%02X.%02X.%02X %02X:%02X %c%.2f", data[16], data[17], data[18], data[19], data[20], data[21], sign, amount / 100.0f));
        }
        if (!rows.isEmpty()) store.put(CardField.TRANSLOG, rows.toArray(new String[0]));
    }

    /** Adds the card's id (its type) and the currency. */
    public void completeCard(KeyedValueStore store) {
        if (store.get(CardField.ID) == null) store.put(CardField.ID, getCardType());
        if (store.get(CardField.CURRENCY) == null) store.put(CardField.CURRENCY, "CNY");
    }
}
