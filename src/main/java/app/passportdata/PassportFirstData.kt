/*
 * Serializable holder of nullable name parts, each defaulting to empty.
 */
package app.passportdata

import java.io.Serializable

data class PassportFirstData(
    val name: String? = "",
    val surname: String? = "",
    val middleName: String? = ""
) : Serializable
