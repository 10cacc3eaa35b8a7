/*
 * Builds an in-memory card and wallet for APDU tests. It holds a card profile parsed from JSON,
 * single-use keys, listeners that log card and payment events into events, and a
 * TransactionHandler that passes each tap's commands to an ApduProcessor. Static helpers assemble
 * the hex TLV data inside the profile and the command APDUs a terminal sends. They also compute
 * the cryptogram and status word the tests compare against. The profile agrees with the commands:
 * its PDOL and CDOL1 lengths match what gpo and cdol1 build, and its AIP and session key are the
 * ones expectedCryptogram uses.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.CompletedTransactionOutcome;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAbortReason;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.valbelix.cbp.dao.card.DigitizedCardProfile;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.credentials.SingleUseKeyContent;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test fixture: a card profile and a wallet wired as the SDK wires it, and the command APDUs a
 * contactless POS terminal sends.
 */
final class CardTerminal {

    /**
     * The payment application's AID, used in the PPSE directory, in the payment FCI and in
     * selectAid.
     */
    static final String AID = "A0000000041010";
    /**
     * Every key that key() builds carries this same session key, so expectedCryptogram needs only
     * the ATC to tell the keys apart.
     */
    static final String SESSION_KEY = "00112233445566778899AABBCCDDEEFF";
    static final String IAD = "0110A04001220000000000000000000000FF";

    /**
     * Log of listener callbacks in call order, such as "aborted TERMINAL_ERROR". Tests compare its
     * toString.
     */
    final List<String> events = new ArrayList<>();
    /**
     * The card picked for payment; the SDK's graph shares it with the HCE service.
     */
    CardDetailsProvider picked = new CardDetailsProvider();
    /**
     * The single record the repository returns. Tests read its key count and CD-CVM flags and set
     * its verified flag.
     */
    final CardRecord record;
    final CardDetails card;
    final CardListener cardListener;
    final TransactionListener transactionListener;
    final TransactionConsentProvider consentProvider;
    final CardsNetworkAPIIF network;
    /**
     * Read by consentProvider on every call, so a test can withdraw consent between commands.
     */
    boolean consent = true;

    CardTerminal(String ciacDecline, int keys) {
        // The profile's decline setting comes from ciacDecline. Keys get ATCs 1 to keys, so keys =
        // 2 adds 0001 and 0002.
        record = new CardRecord("1", "binding-1", "ext-1", "{}", profile(ciacDecline), new Request(null, null, false));
        for (int i = 1; i <= keys; i++) {
            record.addKey(key(i));
        }
        // Only provisioning and suspension are logged; the other card callbacks do nothing.
        cardListener = new CardListener() {
            public void cardActivated(HCECard c) { }
            public void cardDeleted(HCECard c) { }
            public void cardProvisionCompleted(HCECard c) { events.add("provisioned " + c.getExternalId()); }
            public void cardProvisionFailed(Exception e) { }
            public void cardStatusChangeFailed(HCECard c, Exception e) { }
            public void cardSuspended(HCECard c) { events.add("suspended " + c.getExternalId()); }
            public void replenishmentRequired(HCECard c, boolean keysLeft) { }
        };
        transactionListener = new TransactionListener() {
            public void contactlessPaymentCompleted(HCECard c, CompletedTransactionOutcome outcome, Transaction t) {
                events.add("completed " + outcome);
            }

            public void contactlessPaymentAborted(HCECard c, TransactionAbortReason reason, Exception e) {
                events.add("aborted " + reason);
            }

            public void contactlessPaymentFailed(HCECard c, Exception e) { }
            public void transactionStopped() { }
            public void cardNotAllowed(com.quatalin.hce.listeners.CardNotAllowedReason reason) { }
        };
        // Consent follows the consent field. CD-CVM is reported as enabled and not blocked, and
        // isAuthenticated always returns false.
        consentProvider = new TransactionConsentProvider() {
            public boolean isConsentGiven() { return consent; }
            public TransactionAdvice getFinalAssessment(TransactionAdvice a, List<TransactionRepeatReason> r, Transaction t) { return a; }
            public boolean isAuthenticated(HCECard c) { return false; }
            public long getTimeOfLastSuccessfulCDCVM() { return 0; }
            public boolean isCDCVMEnabled() { return true; }
            public boolean isCDCVMBlocked() { return false; }
            public CDCVMMethod getAuthenticationMethod() { return CDCVMMethod.PASSCODE; }
        };
        // Ignores activeOnly and always lists the one record.
        CardRepository records = activeOnly -> Arrays.asList(record);
        // Every server call is accepted, but no success or failure callback is ever run.
        CardsNetworkService server = new CardsNetworkService() {
            public void replenish(ReplenishRequest request, com.quatalin.hce.internal.callback.ObjectCallback ok,
                                  com.quatalin.hce.internal.callback.FailureCallback failed) { }
            public void enqueue(Object request, com.quatalin.hce.internal.callback.ObjectCallback ok, com.quatalin.hce.internal.callback.FailureCallback failed) { }
            public void enqueueSuspend(CardIdRequest request, com.quatalin.hce.internal.callback.ObjectCallback ok, com.quatalin.hce.internal.callback.FailureCallback failed) { }
            public void enqueueResume(CardIdRequest request, com.quatalin.hce.internal.callback.ObjectCallback ok, com.quatalin.hce.internal.callback.FailureCallback failed) { }
        };
        ReplenishManager replenish = new ReplenishManager(records, server,
                new DeviceInfo(org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("hcePreferences", 0), org.robolectric.RuntimeEnvironment.getApplication(), new PrimaryLogger()), cardListener, new CardRepository2(), new PrimaryLogger());
        // The handler DcbpCardService.transaction() hands out: one APDU processor per tap.
        TransactionHandler handler = new TransactionHandler() {
            private ApduProcessor processor;
            private TransactionSession session;

            public byte[] processCommandApdu(byte[] apdu, android.os.Bundle extras) {
                // The session and processor are created on the first command of a tap, from
                // whatever card is picked at that moment, and live until onDeactivated.
                if (processor == null) {
                    session = new TransactionSession(picked);
                    processor = new ApduProcessor(consentProvider, session, transactionListener, cardListener, records, replenish, new PrimaryLogger());
                }
                return processor.processCommandApdu(apdu, extras);
            }

            public void onDeactivated(int reason) {
                if (processor != null) {
                    processor.onDeactivated(reason);
                }
                // Clearing the processor makes the next command start a new session with a new
                // processor.
                processor = null;
                if (session != null) {
                    session.finish();
                }
            }
        };
        network = new CardsNetworkAPIIF() {
            public void processPushNotification(String payload) { }
            public void provisionCard(CardDetails cardDetails) { }
            // Stopping a payment clears the picked card.
            public void stopContactlessPayment(CardDetails cardDetails) { picked.clear(); }
            public TransactionHandler transaction() { return handler; }
            public boolean isNotInitialized() { return false; }
            public com.quatalin.hce.dao.CardNetwork network() { return com.quatalin.hce.dao.CardNetwork.DCBP; }
        };
        // The card number and expiry match the PAN and the track data inside record1.
        card = new CardDetails(1, "ext-1", com.quatalin.hce.dao.CardNetwork.DCBP, "5413330089010608", "2812", "A", "B", "en", "debit", network);
    }

    static byte[] hex(String hex) {
        return HexCodec.decode(hex.replace(" ", ""));
    }

    static String hex(byte[] data) {
        return HexCodec.toHex(data);
    }

    /**
     * Writes the tag, then one length byte counting the value's hex pairs, then the value. For
     * example, tlv("87", "01") gives "870101". The two-digit length format fits values of up to
     * 255 bytes.
     */
    static String tlv(String tag, String value) {
        return tag + String.format("%02X", value.length() / 2) + value;
    }

    static String ppseFci() {
        // Nests the PPSE name and a directory entry that names AID.
        return tlv("6F", tlv("84", hex("2PAY.SYS.DDF01".getBytes())) + tlv("A5", tlv("BF0C", tlv("61", tlv("4F", AID) + tlv("87", "01")))));
    }

    static String paymentFci() {
        // The 9F38 entry asks for 1 + 2 + 3 bytes, which are the three parts gpo joins.
        return tlv("6F", tlv("84", AID) + tlv("A5", tlv("50", hex("DEBIT".getBytes())) + tlv("9F38", "9F7E019F15029F3303")));
    }

    static String gpoResponse() {
        // 1980 is the AIP that expectedCryptogram appends. The 94 value starts with 08, the same
        // SFI-1 byte that readRecord builds as 1 << 3.
        return tlv("77", tlv("82", "1980") + tlv("94", "08010100"));
    }

    static String record1() {
        // The 57 and 5A values repeat the card number. The 8C list asks for twelve fields of 6, 6,
        // 2, 5, 2, 3, 1, 4, 1, 2, 8 and 3 bytes, 43 in all. That is the layout cdol1 builds and
        // the profile's CDOL1_RelatedDataLength.
        return tlv("70", tlv("57", "5413330089010608D28122010000000000000F") + tlv("5A", "5413330089010608")
                + tlv("8C", "9F02069F03069F1A0295055F2A029A039C019F37049F35019F45029F4C089F3403"));
    }

    /**
     * The profile as the token server sends it (DCBP JSON), read by the engine's own parser.
     */
    static String dcbpJson(String ciacDecline) {
        // The same options object is used for both CVM option sets.
        String options = "{\"ackAlwaysRequiredIfCurrencyNotProvided\":false,\"ackAlwaysRequiredIfCurrencyProvided\":false,"
                + "\"ackAutomaticallyResetByApplication\":true,\"ackPreEntryAllowed\":true,\"pinAlwaysRequiredIfCurrencyNotProvided\":false,"
                + "\"pinAlwaysRequiredIfCurrencyProvided\":false,\"pinAutomaticallyResetByApplication\":true,\"pinPreEntryAllowed\":true}";
        return "{\"DC_ID\":\"5413330089010608FFFF\",\"CL_Supported\":true,"
                + "\"DC_CP_MPP\":{\"contactlessPaymentData\":{\"AID\":\"" + AID + "\",\"PPSE_FCI\":\"" + ppseFci()
                + "\",\"paymentFCI\":\"" + paymentFci() + "\",\"GPO_Response\":\"" + gpoResponse()
                + "\",\"CDOL1_RelatedDataLength\":43,\"CIAC_Decline\":\"" + ciacDecline + "\",\"CVR_MaskAnd\":\"FFFFFFFFFFFF\","
                + "\"issuerApplicationData\":\"" + IAD + "\",\"PIN_IV_CVC3_Track2\":\"0000\","
                + "\"alternateContactlessPaymentData\":{},"
                + "\"records\":[{\"SFI\":\"0C\",\"recordNumber\":\"01\",\"recordValue\":\"" + record1() + "\"}]},"
                + "\"cardRiskManagementData\":{\"additionalCheckTable\":\"00\",\"CRM_CountryCode\":\"0860\"}},"
                + "\"DC_CP_BL\":{\"cvmResetTimeout\":30,\"dualTapResetTimeout\":30,\"cardholderValidators\":{\"CVM\":\"MOBILE_PIN\"},"
                + "\"magstripeCvmIssuerOptions\":" + options + ",\"mChipCVM_IssuerOptions\":" + options + "}}";
    }

    private static DigitizedCardProfile profile(String ciacDecline) {
        // Parses the JSON bytes with the profile class's own reader and converts the result to the
        // generic profile type.
        return DigitizedCardProfileDCBP.valueOf(dcbpJson(ciacDecline).getBytes()).toDigitizedCardProfile();
    }

    private static SingleUseKey key(int atc) {
        SingleUseKeyContent content = new SingleUseKeyContent();
        // The ATC and the key id are both the four-digit hex form of atc, so 1 gives 0001.
        content.setAtc(ByteBlock.of(String.format("%04X", atc)));
        content.setSessionKeyContactlessMd(hex(SESSION_KEY));
        SingleUseKey key = new SingleUseKey();
        key.setId(ByteBlock.of(String.format("%04X", atc)));
        key.setContent(content);
        return key;
    }

    // ---- the terminal's commands ----

    static byte[] selectPpse() {
        // 0E is the length of the 14-byte PPSE name.
        return hex("00A404000E" + hex("2PAY.SYS.DDF01".getBytes()) + "00");
    }

    static byte[] selectAid() {
        // 07 is the length of the AID in bytes.
        return hex("00A4040007" + AID + "00");
    }

    /**
     * PDOL data: mobile support indicator, merchant category, terminal capabilities.
     */
    static byte[] gpo(String mobileSupport, String capabilities) {
        // For example, gpo("01", "E00808") has 6 bytes of data, wrapped as 8306 followed by the
        // data, so Lc is 08.
        String data = mobileSupport + "5411" + capabilities;
        return hex("80A80000" + String.format("%02X", data.length() / 2 + 2) + tlv("83", data) + "00");
    }

    static byte[] readRecord(int number, int sfi) {
        // P2 puts the SFI in the top five bits and 4 in the low three, so readRecord(1, 1) gives
        // 00B2010C00.
        return hex(String.format("00B2%02X%02X00", number, (sfi << 3) | 4));
    }

    static String cdol1(String amount, String country, String cvmResults) {
        // Fields follow record1's 8C order. With a 12-digit amount, a 4-digit country and 6-digit
        // CVM results, the total is 43 bytes.
        return amount + "000000000000" + country + "0000000000" + "0860" + "251214" + "00" + "11223344" + "22" + "0000"
                + "0000000000000000" + cvmResults;
    }

    static byte[] generateAc(int p1, String cdol1) {
        // Lc is the byte count of the CDOL1 data, 2B for a full cdol1, and the trailing 00 is Le.
        return hex(String.format("80AE%02X00%02X", p1, cdol1.length() / 2) + cdol1 + "00");
    }

    /**
     * The cryptogram the issuer expects: AES CBC-MAC (ISO 9797-1 method 2 padding, zero IV) with
     * the session key over CDOL1 data, AIP and ATC, first 8 bytes.
     */
    static String expectedCryptogram(String cdol1, String atc) throws Exception {
        // CDOL1 data, then the AIP from gpoResponse, then the ATC: 43 + 2 + 2 = 47 bytes for a
        // full cdol1.
        byte[] input = hex(cdol1 + "1980" + atc);
        // Rounds up to the next multiple of 16 and always adds at least one byte, so 47 becomes 48
        // and 48 would become 64. The byte right after the input is set to 0x80 and the rest stay
        // zero.
        byte[] padded = Arrays.copyOf(input, (input.length / 16 + 1) * 16);
        padded[input.length] = (byte) 0x80;
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(hex(SESSION_KEY), "AES"),
                new javax.crypto.spec.IvParameterSpec(new byte[16]));
        byte[] out = cipher.doFinal(padded);
        // With a zero IV, the last cipher block is the CBC-MAC, and its first 8 bytes are the
        // cryptogram.
        return hex(Arrays.copyOfRange(out, out.length - 16, out.length - 8));
    }

    static String sw(byte[] response) {
        // The status word is the response's last two bytes, such as 6985.
        return hex(Arrays.copyOfRange(response, response.length - 2, response.length));
    }
}
