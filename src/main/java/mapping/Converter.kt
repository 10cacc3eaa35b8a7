package mapping

/**
 * One-way conversion of a network model into an entity or UI model; the list form converts every
 * element with [convert], keeping the order.
 */
interface Converter {
    fun convert(obj: Any): Any?

    @Suppress("UNCHECKED_CAST")
    fun <T> mapList(list: List<Any>): List<T> = list.map { convert(it) as T }

    /** Converts every non-null element into a new ArrayList, in order. */
    @Suppress("UNCHECKED_CAST")
    fun <T> convertAll(list: List<*>): ArrayList<T> = list.filterNotNull().mapTo(ArrayList()) { convert(it) as T }
}
