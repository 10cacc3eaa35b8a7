package mappers

/**
 * Maps a network (domain) model to the UI model; the list form maps every element in order into a
 * new ArrayList.
 */
interface Converter {
    fun mapDomainToUi(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    fun <T> mapList(list: List<Any>): ArrayList<T> = list.mapTo(ArrayList()) { mapDomainToUi(it) as T }
}
