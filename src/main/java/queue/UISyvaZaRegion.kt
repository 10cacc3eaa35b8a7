/*
 * Pairs a region name with its numeric id as a Serializable value.
 */
package queue

import java.io.Serializable

data class UISyvaZaRegion(
    val regionName: String,
    val id: Int,
) : Serializable
