package s4

import androidx.appcompat.app.x_2
import q4.AutoConverter
import q4.CachedInterceptor

/** Builds the factory that an [AutoConverter] annotation names. */
object AnnotationConverter {
  @JvmStatic
  fun create(annotation: AutoConverter): CachedInterceptor = x_2(annotation.value.java)
}
