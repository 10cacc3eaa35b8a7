package app.callbacks

/**
 * The status codes a [app.error2.Result2] carries, and the helpers that turn a status into the
 * small index screens switch on (0 success, 1 error, 2 no connection, 3 loading).
 */
object ResultStatus {
    const val START = 0
    const val SUCCESS = 1
    const val ERROR = 2
    const val LOADING = 3
    const val NETWORK_ERROR = 4
    const val CONNECTION = NETWORK_ERROR
    const val FAILED = 5
    const val CANCEL = 6
    const val DATA_ERROR = 7

    const val S = SUCCESS
    const val E = ERROR
    const val L = LOADING

    /** 0 success, 1 error, 2 no connection, 3 loading; -1 for any other status. */
    @JvmStatic
    fun statusCode(status: Int): Int = when (status) {
        SUCCESS -> 0
        ERROR, FAILED, DATA_ERROR -> 1
        NETWORK_ERROR -> 2
        LOADING -> 3
        else -> -1
    }

    @JvmStatic
    fun ordinal(status: Int): Int = statusCode(status)

    /** The values 1..[count] of a numbered set (for example the steps of a flow). */
    @JvmStatic
    fun range(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun valuesOf(count: Int): List<Int> = range(count).toList()
    @JvmStatic fun values(count: Int): IntArray = range(count) // FieldValueSelectListener's name for range

    /** The position of a value from [valuesOf]. */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
