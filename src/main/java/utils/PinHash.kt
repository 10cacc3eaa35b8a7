package utils

import java.security.MessageDigest

/**
 * The form in which a PIN code is kept and compared: the hex SHA-256 of its characters.
 */
fun String.hashPin(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
