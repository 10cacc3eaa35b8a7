package model

/**
 * The identification result read from a status response; absent values are null.
 */
data class TokenResult(
    val accessToken: String?,
    val tokenType: String?,
    val comparisonValue: Double,
    val resultNote: String?,
    val resultCode: Int?,
)
