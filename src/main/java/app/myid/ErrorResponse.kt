package app.myid

/**
 * An identification error as the SDK reports it: the text to show and its code (103 for a request
 * or connection failure, 122 for a rejected request).
 */
data class ErrorResponse(
    val error: String,
    val errorCode: Int,
)
