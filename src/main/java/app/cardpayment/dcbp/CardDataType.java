package app.cardpayment.dcbp;

/**
 * Form of the card data of a remote payment: UCAF for a magstripe-style payment, DE55 (ICC data)
 * for an M/Chip one.
 */
public enum CardDataType {
    UCAF, DE55
}
