/*
 * Acts as the card side of a contactless M/Chip exchange for one digitized card. processApdu
 * dispatches each command by CLA and INS to a handler. The state field enforces the order SELECT,
 * GET PROCESSING OPTIONS, READ RECORD, GENERATE AC, and commands out of order get conditions not
 * satisfied. startTransaction must come first because it arms the callback, and GENERATE AC
 * consumes that callback together with the oldest single-use key. So each tap spends at most one
 * key and needs a new startTransaction. onDeactivated and stopPayment drop the armed callback
 * without answering.
 */
package app.cardpayment.dcbp;

import com.valbelix.cbp.dao.card.ContactlessPaymentData;
import com.valbelix.cbp.dao.card.DigitizedCardProfile;
import com.valbelix.cbp.dao.card.Record;
import com.valbelix.cbp.dao.credentials.SingleUseKey;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A digitized card with its single-use keys: answers the terminal's contactless M/Chip commands
 * (SELECT, GET PROCESSING OPTIONS, READ RECORD, GENERATE AC) from the card profile and signs each
 * transaction with one session key.
 */
public class CardRecord {

    /**
     * The name the terminal selects first; a match moves the card to PPSE_SELECTED and returns the
     * PPSE FCI.
     */
    private static final byte[] PPSE_NAME = "2PAY.SYS.DDF01".getBytes();
    /**
     * Status word appended after every successful response body.
     */
    private static final byte[] SW_OK = {(byte) 0x90, 0x00};

    /**
     * The card stays in IDLE until a SELECT matches. Each later command checks that the state
     * before it was reached, and GENERATE AC, an unknown SELECT or deactivation drop back to IDLE.
     */
    private enum State {IDLE, PPSE_SELECTED, APPLICATION_SELECTED, INITIATED}

    private final String id;
    private final String bindingId;
    private final String externalIds;
    private final String data;
    private final DigitizedCardProfile profile;
    /**
     * Keys are consumed from the front, one per GENERATE AC that is not aborted, so the count
     * doubles as payments left.
     */
    private final List<SingleUseKey> keys = new ArrayList<>();
    private final Request request;
    private State state = State.IDLE;
    /**
     * Non-null only between startTransaction and the end of the tap; GENERATE AC refuses to run
     * without it.
     */
    private TransactionCallback2 callback;
    /**
     * Terminal values gathered from the PDOL data of GET PROCESSING OPTIONS and used again to
     * decode GENERATE AC; each startTransaction resets them.
     */
    private TlvData terminalData = new TlvData();
    private boolean cardholderVerified;
    /**
     * Set during GENERATE AC when the policy reports missing CD-CVM, and cleared just before each
     * evaluation.
     */
    private boolean cdCvmRequired;

    public CardRecord(String id, String bindingId, String externalIds, String data, DigitizedCardProfile profile, Request request) {
        this.id = id;
        this.bindingId = bindingId;
        this.externalIds = externalIds;
        this.data = data;
        this.profile = profile;
        this.request = request;
    }

    public String getId() {
        return id;
    }

    public String getCardId() {
        return profile.getDigitizedCardId().toHexString();
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getExternalIds() {
        return externalIds;
    }

    public String getData() {
        return data;
    }

    public void addKey(SingleUseKey key) {
        keys.add(key);
    }

    public int getRemainingKeys() {
        return keys.size();
    }

    public long getPaymentsLeft() {
        return keys.size();
    }

    /**
     * Set by the wallet once the cardholder has been verified on the phone (CD-CVM).
     */
    public void setCardholderVerified(boolean cardholderVerified) {
        this.cardholderVerified = cardholderVerified;
    }

    /**
     * True when the last tap was refused for want of CD-CVM: the wallet asks the cardholder to
     * verify on the phone and tap again.
     */
    public boolean isCdCvmRequired() {
        return cdCvmRequired;
    }

    /**
     * True before the first startTransaction and again after each GENERATE AC, deactivation or
     * stop, since each of these clears the callback.
     */
    public boolean isTransactionStartRequired() {
        return callback == null;
    }

    /**
     * Refuses to arm a tap with no key left, because GENERATE AC could not sign. Otherwise it
     * clears the command state and terminal data of any earlier tap, stamps the counter with the
     * key count and the current time, and then reports the start.
     */
    public void startTransaction(TransactionCallback2 callback, CounterRecord counter) throws NoSessionKeysException {
        if (keys.isEmpty()) {
            throw new NoSessionKeysException("No session keys left for card " + getCardId());
        }
        this.callback = callback;
        this.state = State.IDLE;
        this.terminalData = new TlvData();
        counter.setCount(keys.size());
        counter.setTimestamp(System.currentTimeMillis());
        callback.onStarted();
    }

    /**
     * The field is gone: a transaction that did not reach GENERATE AC ends without an answer.
     */
    public void onDeactivated() {
        this.state = State.IDLE;
        this.callback = null;
    }

    public byte[] processApdu(byte[] apdu) {
        // Commands under four bytes have no full header and are rejected before CLA or INS are
        // read.
        if (apdu == null || apdu.length < 4) {
            return ErrorMessages.wrongDataLength();
        }
        // Masked to 0-255 so that comparisons with 0x80 and above work on Java's signed bytes.
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        try {
            if (cla == 0x00 && ins == 0xA4) {
                return select(apdu);
            }
            if (cla == 0x80 && ins == 0xA8) {
                return getProcessingOptions(apdu);
            }
            if (cla == 0x00 && ins == 0xB2) {
                return readRecord(apdu);
            }
            if (cla == 0x80 && ins == 0xAE) {
                return generateAc(apdu);
            }
        } catch (ApduError e) {
            // An ApduError from a handler becomes its own status bytes; malformed data or TLV
            // becomes a wrong-length status.
            return e.toBytes();
        } catch (InvalidDataException | TlvParseException e) {
            return ErrorMessages.wrongDataLength();
        }
        // An unknown INS under class 00 or 80 gets INS not supported; any other class gets CLA not
        // supported.
        return cla == 0x00 || cla == 0x80 ? ErrorMessages.insNotSupported() : ErrorMessages.claNotSupported();
    }

    private ContactlessPaymentData paymentData() {
        return profile.getMppLiteModule().getContactlessPaymentData();
    }

    /**
     * Returns the Lc bytes after the five-byte header, or an empty array for a header-only
     * command, and throws when Lc is longer than the bytes present. Example: 00 A4 04 00 0E
     * followed by 14 name bytes yields those 14 bytes.
     */
    private static byte[] commandData(byte[] apdu) {
        if (apdu.length < 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        if (apdu.length < 5 + lc) {
            throw new WrongLengthException("Lc " + lc);
        }
        return Arrays.copyOfRange(apdu, 5, 5 + lc);
    }

    private static byte[] withStatus(ByteBlock value) {
        return ByteUtils.concat(value.getBytes(), SW_OK);
    }

    /**
     * Only P1 04, select by name, is served. The PPSE name and the profile's AID each set their
     * state and return their FCI. Any other name returns file not found and resets to IDLE, so a
     * half-done sequence cannot go on.
     */
    private byte[] select(byte[] apdu) {
        if (apdu[2] != 0x04) {
            throw new WrongParameterException("SELECT by name only");
        }
        byte[] name = commandData(apdu);
        if (Arrays.equals(name, PPSE_NAME)) {
            state = State.PPSE_SELECTED;
            return withStatus(paymentData().getPpseFci());
        }
        if (Arrays.equals(name, paymentData().getAid().getBytes())) {
            state = State.APPLICATION_SELECTED;
            return withStatus(paymentData().getPaymentFci());
        }
        state = State.IDLE;
        return ErrorMessages.fileNotFound();
    }

    /**
     * Requires the application to be selected. The data must hold tag 83, whose value is read
     * against the card's PDOL to fill terminalData before the stored GPO response is returned.
     */
    private byte[] getProcessingOptions(byte[] apdu) {
        if (state != State.APPLICATION_SELECTED) {
            return ErrorMessages.conditionsOfUseNotSatisfied();
        }
        byte[] template = commandData(apdu);
        byte[] pdolData = TlvNode.parse(template).findValue(new byte[]{(byte) 0x83});
        if (pdolData == null) {
            throw new InvalidDataException("No command template");
        }
        terminalData = TlvData.fromDol(findPdol(), pdolData);
        state = State.INITIATED;
        return withStatus(paymentData().getGpoResponse());
    }

    /**
     * The PDOL (9F38) inside the FCI proprietary template (6F / A5) of the payment FCI.
     */
    private byte[] findPdol() {
        byte[] fci = TlvNode.parse(paymentData().getPaymentFci().getBytes()).findValue(EmvUtils.FCI_TEMPLATE_TAG);
        byte[] proprietary = TlvNode.parse(fci).findValue(EmvUtils.FCI_PROPRIETARY_TAG);
        return TlvNode.parse(proprietary).findValue(new byte[]{(byte) 0x9F, 0x38});
    }

    /**
     * P1 is the record number, and P2 carries the SFI in its top five bits with 100 in its low
     * three. Example: P2 0C gives SFI 1, so P1 01 with P2 0C fetches record 1 of SFI 1.
     */
    private byte[] readRecord(byte[] apdu) {
        if (state != State.INITIATED) {
            return ErrorMessages.conditionsOfUseNotSatisfied();
        }
        if ((apdu[3] & 0x07) != 0x04) {
            throw new WrongParameterException("READ RECORD by SFI only");
        }
        byte number = apdu[2];
        int sfi = (apdu[3] & 0xFF) >> 3;
        for (Record record : paymentData().getRecords()) {
            if (record.mRecordNumber == number && record.mSfi == sfi) {
                return withStatus(record.mRecordValue);
            }
        }
        return ErrorMessages.recordNotFound();
    }

    /**
     * Runs the CVM policy on the GENERATE AC data and disarms the tap before answering, so a
     * repeated GENERATE AC finds no callback.
     */
    private byte[] generateAc(byte[] apdu) {
        if (state != State.INITIATED || callback == null) {
            return ErrorMessages.conditionsOfUseNotSatisfied();
        }
        ContactlessPaymentData cpd = paymentData();
        GenerateAcCommand command = GenerateAcCommand.of(apdu, cpd.getCdol1RelatedDataLength(), terminalData);
        TransactionData transactionData = TransactionData.create(command.cdol1Data, command, terminalData);
        final byte[] countryCode = profile.getMppLiteModule().getCardRiskManagementData().mCrmCountryCode.getBytes();
        ContextChecker contextChecker = new ContextChecker() {
            @Override
            public boolean isRangeExceeded(TransactionValueLevel level, Channel channel) {
                // Any amount level other than LOW_VALUE counts as exceeding the range.
                return level != TransactionValueLevel.LOW_VALUE;
            }

            @Override
            public boolean hasCredentials(Channel channel) {
                // Credentials exist only on the contactless channel and only while a key is left.
                return channel == Channel.CONTACTLESS && !keys.isEmpty();
            }
        };
        CvmHandler cvmHandler = new CvmHandler() {
            @Override
            public void onMissingCdCvm() {
                cdCvmRequired = true;
            }

            @Override
            public boolean isRejected(byte[] ciacDecline) {
                // CIAC decline: bit 0x02 refuses domestic terminals, bit 0x04 terminals abroad.
                boolean domestic = Arrays.equals(countryCode, command.terminalCountryCode);
                return (ciacDecline[0] & (domestic ? 0x02 : 0x04)) != 0;
            }
        };
        // Cleared before evaluation so the flag reflects this tap alone.
        cdCvmRequired = false;
        TransactionCvmPolicy policy = new TransactionCvmPolicy(command, request, cvmHandler, cpd.getCiacDecline().getBytes(), contextChecker);
        EvaluationResult evaluation = policy.evaluate(transactionData, true, cardholderVerified);
        // The callback is kept locally before the field is cleared, so it can still hear the
        // outcome once the card is back in IDLE.
        TransactionCallback2 listener = this.callback;
        this.callback = null;
        this.state = State.IDLE;

        if (evaluation.getOutcome() == Outcome.ABORT || evaluation.getOutcome() == Outcome.ERROR) {
            // No key is spent, so the cardholder can verify on the phone and tap again.
            ContextDecision decision = evaluation.getOutcome() == Outcome.ABORT ? ContextDecision.ABORT_PERSISTENT_CONTEXT : ContextDecision.ERROR;
            listener.onAborted(new CompletedTransactionResult(new TransactionOutput(decision, null, null), ByteBlock.of(getCardId())));
            return ErrorMessages.conditionsOfUseNotSatisfied();
        }

        // Online authorisation happens only when the policy agrees and acRequested is false; every
        // other outcome that reaches this point declines.
        boolean online = evaluation.getOutcome() == Outcome.AGREE && !command.acRequested;
        // A key is spent whether the tap is authorised or declined, oldest first.
        SingleUseKey key = keys.remove(0);
        byte[] atc = key.getContent().getAtc().getBytes();
        byte[] iad = cpd.getIssuerApplicationData().getBytes();
        byte[] cryptogram = applicationCryptogram(command, atc, key.getContent().getSessionKeyContactlessMd().getBytes());
        if (!online) {
            // A declined transaction gets an AAC: the MAC of the data with the decline bit set.
            cryptogram = ByteBuilder.xor(cryptogram, 0, new byte[]{(byte) 0x80, 0, 0, 0, 0, 0, 0, 0}, 0, 8);
        }
        // POSCII flags come from the phone verification and the policy's violations.
        VerificationMethodFlags poscii = VerificationMethodFlags.fromReasonsWithCdCvm(cardholderVerified, evaluation.getViolations());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Template 77 carries the cryptogram information (0x80 online, 0x00 decline), the ATC, the
        // cryptogram, the issuer application data and POSCII, and 9000 follows it.
        tlv(body, new byte[]{(byte) 0x9F, 0x27}, new byte[]{(byte) (online ? 0x80 : 0x00)});
        tlv(body, new byte[]{(byte) 0x9F, 0x36}, atc);
        tlv(body, new byte[]{(byte) 0x9F, 0x26}, cryptogram);
        tlv(body, new byte[]{(byte) 0x9F, 0x10}, iad);
        tlv(body, VerificationMethodFlags.POSCII_TAG, poscii.getFlags());
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        tlv(response, new byte[]{0x77}, body.toByteArray());
        response.write(SW_OK, 0, 2);

        // The listener gets the command's amount and currency together with the decision.
        ContextDecision decision = online ? ContextDecision.AUTHORIZE_ONLINE : ContextDecision.DECLINE;
        listener.onCompleted(new CompletedTransactionResult(new TransactionOutput(decision,
                ByteBlock.of(command.authorizedAmount), ByteBlock.of(command.transactionCurrencyCode)), ByteBlock.of(getCardId())));
        return response.toByteArray();
    }

    /**
     * AES CBC-MAC with the session key over the CDOL1 data, the AIP and the ATC.
     */
    private byte[] applicationCryptogram(GenerateAcCommand command, byte[] atc, byte[] sessionKey) {
        // The AIP is tag 82 inside GPO template 77. Without one, two zero bytes stand in for it,
        // so the MAC input is the CDOL1 data, then the AIP, then the ATC.
        byte[] gpo = TlvNode.parse(paymentData().getGpoResponse().getBytes()).findValue(new byte[]{0x77});
        byte[] aip = TlvNode.parse(gpo).findValue(new byte[]{(byte) 0x82});
        byte[] input = ByteUtils.concat(ByteUtils.concat(command.cdol1Data, aip == null ? new byte[2] : aip), atc);
        return CryptoUtils.aesCbcMac(input, sessionKey);
    }

    /**
     * Writes tag, length and value with a one-byte length; lengths above 127 get a 81 prefix, so a
     * 130-byte value has the length bytes 81 82.
     */
    private static void tlv(ByteArrayOutputStream out, byte[] tag, byte[] value) {
        out.write(tag, 0, tag.length);
        if (value.length > 0x7F) {
            out.write(0x81);
        }
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * The app stopped the payment: a transaction under way ends without an answer.
     */
    public void stopPayment() {
        // Shares onDeactivated's reset, so the next tap needs startTransaction again.
        onDeactivated();
    }
}
