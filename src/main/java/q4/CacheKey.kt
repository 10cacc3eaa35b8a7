package q4

/** A key that equals only itself: each factory ConverterRegistry.addFactory stores gets its own entry. */
class CacheKey
