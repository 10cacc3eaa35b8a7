package mappers

/**
 * Maps a network (domain) model to the UI model; the list form maps every element in order into a
 * new ArrayList.
 */
interface Converter {
    fun mapDomainToUi(value: Any?): Any?

    fun mapList(list: List<Any>): ArrayList<Any?> = list.mapTo(ArrayList()) { mapDomainToUi(it) }
}
