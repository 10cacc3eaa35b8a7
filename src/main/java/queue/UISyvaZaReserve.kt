package queue

/**
 * The branch is held as a whole UISyvaZaBranch object, while the service is only a string.
 */
data class UISyvaZaReserve(
    val inputCode: Int,
    val visitTime: String,
    val branch: UISyvaZaBranch,
    val service: String,
)
