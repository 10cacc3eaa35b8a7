/*
 * Reads simulated transit cards through a Robolectric shadow of IsoDep whose transceive looks up
 * each command, as upper-case hex, in a shared map of recorded answers. Each test fills that map,
 * runs a card parser or the transceiver directly, then checks the fields written into an
 * IdKeyedValueStore and, where shown, the extras ReadCardResultHandler puts into the activity's
 * intent. setUp clears the map and builds a new tag before every test, because the static map
 * would otherwise carry answers from one test into the next.
 */
package app.transit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import app.nfc.ApduData;
import app.readcard.ReadCardResultHandler;

import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import nfc.reader.CardField;
import nfc.reader.CardType;
import nfc.reader.NfcReadState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import store.IdKeyedValueStore;
import store.KeyedValueStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardReadTest.RecordedCard.class)
public class CardReadTest {

    /** A card that answers each command with the response recorded for it, else 6A82 (not found). */
    @Implements(IsoDep.class)
    public static class RecordedCard {
        /**
         * Static so tests can fill it without a handle on the shadow instance Robolectric creates
         * for the IsoDep.
         */
        static final Map<String, String> answers = new HashMap<>();

        @Implementation
        protected byte[] transceive(byte[] command) {
            // Keys must be upper-case hex without spaces to match this formatting of the command;
            // any command not recorded gets the default answer.
            return hex(answers.getOrDefault(HexFormat.of().withUpperCase().formatHex(command), "6A82"));
        }
    }

    static byte[] hex(String s) {
        // Spaces are removed so answers can be written grouped by field; parseHex throws on an odd
        // digit count or a non-hex character.
        return HexFormat.of().parseHex(s.replace(" ", ""));
    }

    static String zeros(int n) {
        // Two hex digits per byte, so zeros(18) stands for 18 zero bytes.
        return "00".repeat(n);
    }

    private ApduData.IsoDepTransceiver transceiver;

    @Before
    public void setUp() {
        RecordedCard.answers.clear();
        // The mock tag lists one technology with an empty extras bundle, which IsoDep.get wraps so
        // its transceive calls reach RecordedCard.
        Tag tag = Tag.createMockTag(hex("04A1B2C3D4E5F607"), new int[]{3}, new Bundle[]{new Bundle()}, 0L);
        transceiver = new ApduData.IsoDepTransceiver(IsoDep.get(tag));
    }

    @Test
    public void beijingCardIsReadIntoTheResultSummary() throws Exception {
        // Info file (SFI 4): the card first asks for the exact length (6C20), then answers 32 bytes.
        RecordedCard.answers.put("00B0840000", "6C20");
        // 8 + 3 + 18 + 2 + 1 = 32 data bytes before 9000; the assertions below take the first 8 as
        // the serial, the next 3 as version 01.0203 and the bytes 2021 as date 20.21.
        RecordedCard.answers.put("00B0840020", "1122334455667788 010203" + zeros(18) + "2021" + "00" + "9000");
        // Count file (SFI 5): status 0, count 12.
        RecordedCard.answers.put("00B0850000", "00 0000000C 00 9000");
        RecordedCard.answers.put("00A4000002100100", "9000");
        // Balance 12.34.
        RecordedCard.answers.put("805C000204", "000004D2 9000");
        // One log record: purchase (type 6) of 2.50 on 2024-03-05 14:30.
        RecordedCard.answers.put("00B201C400", "0001 000000 000000FA 06 000000000000 20240305143000 9000");

        IdKeyedValueStore store = new IdKeyedValueStore();
        // parse gives 1 after this full read, against 2 when the read stops early in the last
        // test, and files the card under its type in store.index.
        assertEquals(1, new BeijingMunicipalParser().parse(transceiver, store));
        KeyedValueStore card = store.index.get(CardType.BEIJINGMUNICIPAL);
        assertEquals("1122334455667788", card.get(CardField.SERIAL));
        assertEquals("01.0203", card.get(CardField.VERSION));
        assertEquals("20.21", card.get(CardField.DATE));
        assertEquals("12", card.get(CardField.COUNT));
        // The balance is stored as a Float, so it is compared within a tolerance.
        assertEquals(12.34f, (Float) card.get(CardField.BALANCE), 0.001f);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReadCardResultHandler handler = new ReadCardResultHandler(activity);
        // IDLE comes first because it opens the dialog that FINISHED is expected to close.
        handler.onStateChanged(NfcReadState.IDLE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // FINISHED carries the store, whose contents become the extras checked below.
        handler.onStateChanged(NfcReadState.FINISHED, store);
        assertFalse(dialog.isShowing());

        // The handler writes into the activity's own intent, so the result is read back from
        // there.
        Intent result = activity.getIntent();
        assertEquals(1, result.getIntExtra("READCARD_STATUS", 0));
        String html = result.getStringExtra("READCARD_RESULT");
        assertTrue(html, html.startsWith("<div><t_head1>BEIJINGMUNICIPAL</t_head1>"));
        assertTrue(html, html.contains("<t_item>1122334455667788</t_item>"));
        // The balance is printed with two decimals and a trailing space before the currency label.
        assertTrue(html, html.contains("<t_label>BALANCE</t_label><t_head2>12.34 </t_head2><t_label>CNY</t_label>"));
        // The log line shows the date with dots, the time with a colon and the purchase as a
        // negative amount.
        assertTrue(html, html.contains("<t_head3>2024.03.05 14:30 -2.50</t_head3>"));
    }

    @Test
    public void moreDataIsFetchedWithGetResponseAndJoined() throws Exception {
        // The card keeps 3 more bytes back (6103) and hands them over on GET RESPONSE.
        RecordedCard.answers.put("00B0850000", "0102 6103");
        RecordedCard.answers.put("00C0000003", "030405 9000");
        // With 5 the transceiver must send exactly the recorded 00B0850000, or the card would
        // answer 6A82 and the success check would fail.
        ApduData.ApduResponse response = transceiver.transceiveEmptyP2(5);
        assertTrue(response.isSuccess());
        // The 2 bytes of the first answer and the 3 from GET RESPONSE join in order, with both
        // status words left out.
        assertEquals("0102030405", HexFormat.of().formatHex(response.getBytes()));
    }

    @Test
    public void failedReadsGiveNoCardOrAnEmptyResult() throws Exception {
        // No answer to the info file: the Beijing reader stops before selecting the application.
        IdKeyedValueStore store = new IdKeyedValueStore();
        // No answers are recorded, so every command gets 6A82; both parsers return 2 and write
        // nothing into the store.
        assertEquals(2, new BeijingMunicipalParser().parse(transceiver, store));
        assertEquals(2, new TUnionCardReader().parse(transceiver, store));
        assertTrue(store.index.isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyedValueStore failed = new IdKeyedValueStore();
        // A store holding only an exception stands for a read that failed part-way.
        failed.put(CardField.EXCEPTION, new java.io.IOException("tag lost"));
        new ReadCardResultHandler(activity).onStateChanged(NfcReadState.FINISHED, failed);
        // A failed read leaves an empty result string and no status extra at all, rather than a
        // status of 0.
        assertEquals("", activity.getIntent().getStringExtra("READCARD_RESULT"));
        assertFalse(activity.getIntent().hasExtra("READCARD_STATUS"));
    }
}
