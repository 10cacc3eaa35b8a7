package q4

/** A converter factory that ConverterRegistry.addFactory stores (androidx.appcompat.app.x_2, s4.AnnotationConverter). */
interface CachedInterceptor
