package q4

/** The table ConverterRegistry.build fills: converters by class, and factory converters by key. */
class ConverterTable {
  val typeConverters = HashMap<Class<*>, Converter?>()
  val keyedConverters = HashMap<CacheKey, Converter?>()
}
