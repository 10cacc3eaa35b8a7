/*
 * Holds passport data, birth date and an enabled flag, defaulting to empty or false.
 */
package app.auth

data class AuthState(
    val passportData: String = "",
    val dateOfBirth: String = "",
    val enabled: Boolean = false,
)
