package q4

/** A converter that ConverterRegistry keeps per class or per factory key. */
interface Converter
