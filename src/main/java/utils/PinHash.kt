package utils

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The form in which a PIN code is kept: "salt:key" in hex, the key the PBKDF2 (HMAC-SHA1, which every
 * supported Android version has) of its characters over a random salt of its own. [matchesPin]
 * compares a PIN with it.
 */
fun String.hashPin(salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String =
    salt.toHex() + ":" + SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(PBEKeySpec(toCharArray(), salt, 100_000, 256)).encoded.toHex()

/** true when this PIN, with the salt of [saved] (a [hashPin] result), gives [saved] again. */
fun String.matchesPin(saved: String?): Boolean {
    if (saved == null || !saved.contains(':')) return false
    val salt = saved.substringBefore(':').chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    return MessageDigest.isEqual(hashPin(salt).toByteArray(), saved.toByteArray())
}

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
