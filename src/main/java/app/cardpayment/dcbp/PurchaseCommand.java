package app.cardpayment.dcbp;

/**
 * The purchase values the CVM rules read, taken from the terminal's data.
 */
public final class PurchaseCommand {

    public final byte[] authorizedAmount;
    public final byte[] transactionCurrencyCode;
    public final byte[] terminalCountryCode;
    public final byte[] terminalType;
    public final byte[] merchantCategoryCode;
    public final byte[] mobileSupportIndicator;
    public final byte transactionType;

    public PurchaseCommand(GenerateAcCommand command, TlvData terminalData) {
        this.authorizedAmount = command.authorizedAmount;
        this.transactionCurrencyCode = command.transactionCurrencyCode;
        this.terminalCountryCode = command.terminalCountryCode;
        this.terminalType = command.terminalType;
        this.transactionType = command.transactionType[0];
        this.merchantCategoryCode = terminalData.getValue("9F15");
        this.mobileSupportIndicator = terminalData.getValue("9F7E");
    }
}
