package nfc.reader;

/**
 * Kinds of city and transit cards that the readers in app.transit recognise.
 */
public enum CardType {
    UNKNOWN,
    UNKNOWNCITY,
    CITYUNION,
    SHANGHAIGJ,
    CHANGANTONG,
    BEIJINGMUNICIPAL,
    SHENZHENTONG,
    TUNIONEP,
    WUHANTONG
}
