package androidx.appcompat.app

/** A merged shrunk holder: the history repository HistoryPagerVM casts b to, or the class ConverterRegistry.register adds as a factory. */
class x_2(@JvmField val b: Any) : q4.CachedInterceptor
