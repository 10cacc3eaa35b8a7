package mapping

/**
 * Two-way mapping between a stored entity and the model the app works with. The list form maps
 * every element with [toDomain]; the element type is the one the caller expects.
 */
interface Mapper {
    fun toEntity(ui: Any): Any

    fun toDomain(entity: Any): Any?

    @Suppress("UNCHECKED_CAST")
    fun <T> mapFromEntityList(list: List<Any>): List<T> = list.map { toDomain(it) as T }
}
