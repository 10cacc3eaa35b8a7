/*
 * Every field is nullable but defaults to an empty string or 0.0.
 */
package atm

data class Item(
    val iconUrl: String? = "",
    val lat: Double? = 0.0,
    val lon: Double? = 0.0,
    val snippett: String? = "",
    val titlee: String? = "",
    val publicId: String? = "",
)
