/*
 * Drives the card's APDU processor with CardTerminal's commands to check when a tap is refused,
 * declined or answered with an online cryptogram. Each test builds a fresh CardTerminal with a
 * chosen decline setting and key count and picks its card. It then feeds commands to one
 * TransactionHandler. A tap lasts until onDeactivated, so commands sent without that call all
 * belong to the same session.
 */
package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatalin.hce.internal.card.TransactionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cardholder-verification and risk rules and the command order the payment rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    /**
     * Sends select PPSE, select AID, GPO and GENERATE AC, with no READ RECORD in between. Only the
     * last response is returned; the earlier answers are not checked.
     */
    private static byte[] tapUpToGenerateAc(TransactionHandler handler, String mobileSupport, String cdol1) {
        handler.processCommandApdu(CardTerminal.selectPpse(), null);
        handler.processCommandApdu(CardTerminal.selectAid(), null);
        handler.processCommandApdu(CardTerminal.gpo(mobileSupport, "E0F808"), null);
        return handler.processCommandApdu(CardTerminal.generateAc(0x80, cdol1), null);
    }

    @Test
    public void highValueNeedsCardholderVerification() throws Exception {
        CardTerminal wallet = new CardTerminal("000000", 2);
        TransactionHandler handler = wallet.card.transaction();
        wallet.picked.setCardDetails(wallet.card, null);
        // The amount field is 000000500000, against 000000001500 in the other taps.
        String cdol1 = CardTerminal.cdol1("000000500000", "0860", "010002");

        // Terminal requires CD-CVM (9F7E bit 2) and relies on it (9F34 01..02); the phone has not verified.
        assertEquals("6985", CardTerminal.sw(tapUpToGenerateAc(handler, "03", cdol1)));
        assertEquals("[aborted TERMINAL_ERROR]", wallet.events.toString());
        assertTrue(wallet.record.isCdCvmRequired());
        // The refused tap spent neither of the two keys.
        assertEquals(2, wallet.record.getRemainingKeys());
        // Ends the refused tap so that the next command opens a new session.
        handler.onDeactivated(0);

        wallet.record.setCardholderVerified(true);
        byte[] response = tapUpToGenerateAc(handler, "03", cdol1);
        // Online cryptogram; the POS cardholder interaction data tell the terminal CD-CVM was done.
        assertTrue(hex(response).startsWith("77") && hex(response).contains("9F270180") && hex(response).contains("DF4B03001000"));
        // The cryptogram is the issuer's: AES CBC-MAC with the used key's session key over CDOL1 data, AIP and ATC.
        assertTrue(hex(response).contains("9F2608" + CardTerminal.expectedCryptogram(cdol1, "0001")));
        assertEquals(1, wallet.record.getRemainingKeys());
    }

    @Test
    public void issuerDeclinesInternationalTerminalWithAac() {
        // CIAC decline: bit 0x04 refuses terminals of another country.
        CardTerminal wallet = new CardTerminal("040000", 1);
        wallet.picked.setCardDetails(wallet.card, null);
        // Terminal country 0643 differs from the profile's CRM_CountryCode 0860, and the 0x04
        // decline bit acts on that difference.
        byte[] response = tapUpToGenerateAc(wallet.card.transaction(), "01", CardTerminal.cdol1("000000001500", "0643", "1F0002"));
        assertTrue(hex(response).contains("9F270100"));
        assertEquals("[suspended ext-1, completed DECLINE_BY_CARD]", wallet.events.toString());
    }

    @Test
    public void commandsOutOfOrderOrMalformedAreRefused() {
        CardTerminal wallet = new CardTerminal("000000", 1);
        TransactionHandler handler = wallet.card.transaction();
        wallet.picked.setCardDetails(wallet.card, null);
        // A GPO sent before any SELECT is refused.
        assertEquals("6985", CardTerminal.sw(handler.processCommandApdu(CardTerminal.gpo("01", "E00808"), null)));
        // A SELECT of an AID that differs from the profile's AID.
        assertEquals("6A82", CardTerminal.sw(handler.processCommandApdu(hex("00A4040007A000000003101000"), null)));
        handler.processCommandApdu(CardTerminal.selectAid(), null);
        handler.processCommandApdu(CardTerminal.gpo("01", "E00808"), null);
        // The profile holds only record 1 of SFI 1.
        assertEquals("6A83", CardTerminal.sw(handler.processCommandApdu(CardTerminal.readRecord(2, 1), null)));
        // One byte of CDOL1 data where the profile expects 43. No key is spent.
        assertEquals("6700", CardTerminal.sw(handler.processCommandApdu(CardTerminal.generateAc(0x80, "00"), null)));
        assertEquals(1, wallet.record.getRemainingKeys());

        // Consent is read on every command, so withdrawing it mid-session makes even select PPSE
        // fail.
        wallet.consent = false;
        assertEquals("6985", CardTerminal.sw(handler.processCommandApdu(CardTerminal.selectPpse(), null)));
    }
}
