package mappers

/**
 * Maps a stored entity to the UI model and back.
 */
interface Mapper {
    fun mapEntityToUi(value: Any?): Any?

    fun mapUiToEntity(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    fun <T> mapFromEntity(value: Any?): T = mapEntityToUi(value) as T
}
