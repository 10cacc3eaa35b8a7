/*
 * Holds one visit record with its queue, branch, service, region and status details. Every field
 * has a default, so an empty instance can be built, and isHeader flags a record as a header entry.
 */
package queue

import java.io.Serializable

data class UISyvaZaHistory(
    val inputCode: Int = 0,
    val visitTime: String = "",
    val queueId: String = "",
    val branchId: String = "",
    val serviceId: String = "",
    val serviceName: String = "",
    val region: String = "",
    val status: String = "",
    val branchName: String = "",
    val address: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val isHeader: Boolean = false
) : Serializable
