package nfc.reader;

/**
 * Keys of the values read from a card. KeyedValueStore keys by ordinal, so the order is fixed.
 */
public enum CardField {
    ID,
    SERIAL,
    PARAM,
    VERSION,
    DATE,
    COUNT,
    CURRENCY,
    TLIMIT,
    DLIMIT,
    ECASH,
    BALANCE,
    OLIMIT,
    TRANSLOG,
    ACCESS,
    EXCEPTION
}
