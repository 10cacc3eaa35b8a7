/*
 * Groups registered models by class in one process-wide map of version, id and enabled triples; an
 * identical repeat registration changes nothing.
 */
package scanner

/** The registry of models. */
object ModelRegistry {
  private val models = mutableMapOf<String, MutableSet<Triple<String, Int, Boolean>>>()

  fun register(
    id: Int,
    modelClass: String,
    modelVersion: String,
    enabled: Boolean
  ) {
    models.getOrPut(modelClass, { mutableSetOf() }).add(Triple(modelVersion, id, enabled))
  }
}
