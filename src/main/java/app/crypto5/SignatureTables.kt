/*
 * Holds four fixed orderings of the same four field names, keyed by the strings "1" to "4", plus a
 * helper that returns the lowercase hex SHA-256 of a UTF-8 string.
 */
package app.crypto5

import java.security.MessageDigest

/**
 * Maydonlar tartibi jadvallari va SHA-256 yordamchisi.
 */
object SignatureTables {

    // Key: jadval raqami (1-4). Value: maydonlar tartibi.
    @JvmField
    val fieldSets: Map<String, List<String>> = mapOf(
        "1" to listOf("pass_data", "birth_date", "photo_from_camera", "client_id"),
        "2" to listOf("pass_data", "photo_from_camera", "birth_date", "client_id"),
        "3" to listOf("photo_from_camera", "pass_data", "birth_date", "client_id"),
        "4" to listOf("pass_data", "photo_from_camera", "client_id", "birth_date")
    )

    @JvmStatic
    fun sha256Hex(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Each byte becomes two lowercase hex digits, with negative bytes printed unsigned, so the
        // result is always 64 characters; byte -1 gives "ff".
        return digest.digest(data.toByteArray(Charsets.UTF_8))
            .fold("") { acc, b -> acc + "%02x".format(b) }
    }
}
