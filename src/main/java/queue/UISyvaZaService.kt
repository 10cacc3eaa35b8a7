/*
 * Holds a service's name, public id and queue id, each nullable with an empty default.
 */
package queue

data class UISyvaZaService(
    val name: String? = "",
    val servicePublicId: String? = "",
    val queueId: String? = "",
)
