/*
 * Normalized view of a contactless transaction, built either from a purchase command with terminal
 * capabilities or from a Generate AC command with TLV data. Both paths keep the raw amount and
 * currency bytes, resolve a Currency, choose a value range, note whether CD-CVM applies and
 * classify the purpose. getAmount and getCurrencyCode turn the raw bytes back into a number and
 * text.
 */
package app.cardpayment.dcbp;

import java.util.Currency;

public class TransactionData {
    public final byte[] rawAmount;
    public final byte[] rawCurrency;
    public final Currency currency;
    public final TransactionValueLevel transactionRange;
    public final boolean hasTerminalDelegatedCdCvm;
    public final TransactionPurpose purpose;

    private TransactionData(byte[] mobileSupportIndicator, PurchaseCommand purchaseCommand, TerminalCapabilities terminalCapabilities) {
        this.rawAmount = purchaseCommand.authorizedAmount;
        MagstripeCardData cardData = MagstripeCardData.fromIndicator(purchaseCommand.mobileSupportIndicator);
        this.rawCurrency = purchaseCommand.transactionCurrencyCode;
        this.transactionRange = TransactionValueLevel.fromCardAndLimits(cardData, terminalCapabilities);
        this.currency = CurrencyUtils.getCurrencyByCode(this.rawCurrency);
        this.hasTerminalDelegatedCdCvm = isCdCvmFlagSet(cardData);
        TerminalType terminalType = TerminalType.of(purchaseCommand.terminalType);
        // Only merchant attended or unattended terminals count as AUTHORIZE; every other terminal
        // type gives UNKNOWN.
        this.purpose = (terminalType == TerminalType.MERCHANT_ATTENDED || terminalType == TerminalType.MERCHANT_UNATTENDED) ? TransactionPurpose.AUTHORIZE : TransactionPurpose.UNKNOWN;
    }

    private TransactionData(byte[] data, GenerateAcCommand command, TlvData tlvData) {
        byte transactionType = command.transactionType[0];
        this.rawAmount = command.authorizedAmount;
        MagstripeCardData cardData = MagstripeCardData.fromTlv(tlvData);
        MchipCardData mchipData = MchipCardData.fromCvmResults(command.cvmResults, cardData);
        this.rawCurrency = command.transactionCurrencyCode;
        this.transactionRange = TransactionValueLevel.fromTransactionStatus(mchipData);
        this.currency = CurrencyUtils.getCurrencyByCode(this.rawCurrency);
        this.hasTerminalDelegatedCdCvm = this.isCdCvmDelegated(mchipData);
        boolean isAuthorize = command.arqcRequested || command.tcRequested;
        // An ARQC or TC request takes priority and gives AUTHORIZE; otherwise an AC request gives
        // AUTHENTICATE, and no request gives UNKNOWN.
        this.purpose = isAuthorize ? TransactionPurpose.AUTHORIZE : (command.acRequested ? TransactionPurpose.AUTHENTICATE : TransactionPurpose.UNKNOWN);
    }

    public static TransactionData create(byte[] mobileSupportIndicator, PurchaseCommand purchaseCommand, TlvData tlvData) {
        // The value under tag 9F33 of the TLV data becomes the TerminalCapabilities used to choose
        // the value range.
        TerminalCapabilities terminalCapabilities = TerminalCapabilities.from(tlvData.get("9F33"));
        return new TransactionData(mobileSupportIndicator, purchaseCommand, terminalCapabilities);
    }

    public static TransactionData create(byte[] data, GenerateAcCommand command, TlvData tlvData) {
        return new TransactionData(data, command, tlvData);
    }

    private boolean isCdCvmDelegated(MchipCardData mchipData) {
        return mchipData.isCdCvmPerformed();
    }

    private boolean isCdCvmFlagSet(MagstripeCardData cardData) {
        return cardData.isCdCvmSupported();
    }

    public long getAmount() {
        // The hex text is parsed as a decimal number, so "000000001500" gives 1500, and any A to F
        // digit makes parseLong throw NumberFormatException.
        return Long.parseLong(ByteBuilder.wrap(this.rawAmount).toHex());
    }

    public String getCurrencyCode() {
        // Four-character hex text loses its first character, so "0978" becomes "978"; text of any
        // other length is returned unchanged.
        String c = CryptoUtils.toHex(this.rawCurrency);
        return c.length() == 4 ? c.substring(1) : c;
    }
}
