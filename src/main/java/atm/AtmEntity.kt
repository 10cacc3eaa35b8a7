package atm

/**
 * Every field but id is nullable, so readers must handle absent values.
 */
data class AtmEntity(
    val id: Long,
    val region: String?,
    val count: Int?,
    val list: List<Item>?
)
