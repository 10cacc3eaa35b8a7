/*
 * Carries one branch's public id, name, address and coordinates as a Serializable value.
 */
package queue

import java.io.Serializable

data class UISyvaZaBranch(
    val publicId: String,
    val branchName: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
) : Serializable
