package app.cardpayment.dcbp;

/**
 * One parsed data element of a card network response, the input of a ResponseParser.
 */
public final class DataElement {
}
