package r4

import q4.CachedInterceptor
import q4.Converter

/** A converter around the [factory] that ConverterRegistry.addFactory registers. */
class ConverterAdapter<F, T>(val factory: CachedInterceptor) : Converter
