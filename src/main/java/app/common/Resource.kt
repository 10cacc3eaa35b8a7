package app.common

/**
 * The state of one request as a screen shows it: loading (no data yet), success with its data, or
 * error with a message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status { LOADING, SUCCESS, ERROR }

    companion object {
        fun loading(): Resource<Nothing> = Resource(Status.LOADING, null, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)
    }
}
