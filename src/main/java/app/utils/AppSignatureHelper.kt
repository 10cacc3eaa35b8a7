package app.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The app's hash string for SMS retrieval (the 11 characters an SMS must end with so the phone
 * hands it to this app): Base64 of the first 9 bytes of SHA-256 over "<package> <signature>", one
 * per signing certificate.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    @Suppress("DEPRECATION")
    val appSignatures: ArrayList<String>
        get() {
            val codes = ArrayList<String>()
            try {
                val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                signatures?.forEach { signature -> hash(packageName, signature.toCharsString())?.let { codes.add(it) } }
            } catch (e: PackageManager.NameNotFoundException) {
                // No package info: no hash to offer.
            }
            return codes
        }

    private companion object {
        const val NUM_HASHED_BYTES = 9
        const val NUM_BASE64_CHAR = 11

        fun hash(packageName: String, signature: String): String? = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
            val hashed = digest.digest().copyOfRange(0, NUM_HASHED_BYTES)
            Base64.encodeToString(hashed, Base64.NO_PADDING or Base64.NO_WRAP).substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
