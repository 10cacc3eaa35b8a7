/*
 * @JvmField exposes each property to Java as a plain public field.
 */
package atm

data class AtmEntity(
    @JvmField val id: Long,
    @JvmField val region: String?,
    @JvmField val count: Int?,
    @JvmField val list: List<Item>?
)
