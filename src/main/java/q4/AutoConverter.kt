package q4

import kotlin.reflect.KClass

/** Names the class whose factory converts the annotated class (ConverterRegistry.register reads it). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AutoConverter(val value: KClass<*>)
