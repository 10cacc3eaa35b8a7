/*
 * Collects unrelated helpers in one object: date parsing and reformatting, URL serialization, RSA
 * encryption, a QR payload decoder, an XOR pass over an okio buffer, a shared-flow factory and
 * quiet closing. Every date formatter goes through parseDateToMillis, which returns -1 for empty
 * or unparseable input, so the formatter prints the instant one millisecond before the epoch
 * instead of failing. appendUrl takes the authority from buildHostAndPort and the path from
 * buildEncodedPath, then writes query pairs through QueryEncoder. The private extensions at the
 * end give the builder's fields the names used inside the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.codec

import android.util.Log
import okio.Buffer as DataBuffer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import app.locale.LocaleHelper
import ui.state.DateFormats
import io.ktor.http.URLBuilder as ResultCode
import uz.agrobank.mobile.R
import java.io.Closeable
import java.io.IOException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import javax.crypto.Cipher

object DateUtils {
    @JvmField
    val noValueSentinel = MarkerValue("NO_VALUE", 2)
    @JvmField
    val elasticLayoutAttrs = intArrayOf(
        android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded, R.attr.el_parallax
    )
    fun <T> createSharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow
    ): SharedFlowImpl<T> {
        // Argument validation as in SharedFlow builder function
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
        // With neither replay nor extra capacity there is no buffer to drop from, so only SUSPEND
        // is accepted; for example (0, 0, DROP_OLDEST) throws.
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        // The sum can wrap: replay = Int.MAX_VALUE and extraBufferCapacity = 1 give a negative
        // value, which the next line clamps to Int.MAX_VALUE.
        val bufferCapacity0 = replay + extraBufferCapacity
        val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
        return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
    }
    /**
     * Writes the scheme name, then a layout chosen by it: file gets host plus a path forced to
     * start with '/', mailto gets ':' and user@host with no '//', and every other scheme gets
     * authority, path, query and fragment.
     */
    fun appendUrl(url: ResultCode, sb: StringBuilder) {
        val protocol = url.scheme.name
        sb.append(protocol)

        when (protocol) {
            "file" -> {
                val host = url.host
                val encodedPath = buildEncodedPath(url)
                sb.append("://").append(host).apply { if (!encodedPath.startsWith('/')) append('/') }.append(encodedPath)
            }

            "mailto" -> {
                // User and password are written before '@' only when a username is set; a password
                // without a username is dropped.
                val user = buildString { url.username?.let { append(it).also { url.password?.let { append(':').append(it) }}.also { append("@") } } }
                val host = url.host
                sb.append(":").append(user).append(host)
            }

            else -> {
                val authority = sb.append("://").append(buildHostAndPort(url))
                val encodedPath = buildEncodedPath(url)
                val parameters_ = url.queryParameters
                val hasTrailing = url.hasTrailingQuery
                // authority, parameters and query all refer to sb itself. A non-blank relative
                // path such as "a/b" gets a '/' inserted after the host, while an empty or
                // absolute path is appended unchanged.
                val parameters = if (encodedPath.isNotBlank() && !encodedPath.startsWith("/")) authority.append('/').append(encodedPath) else authority.append(encodedPath)
                // '?' is written when there are parameters or a trailing query is requested, so a
                // URL can end in a bare '?'.
                val query = if (parameters_.isEmpty() && !hasTrailing) parameters.append("") else parameters.append("?")
                val params = buildList<Pair<String, String?>> {
                    for ((k, v) in parameters_.entries()) {
                        // A key with no values becomes a bare key, and a key with n values yields
                        // n pairs, for example a=[1,2] gives a=1&a=2.
                        if (v.isEmpty()) {
                            add(k to null)
                        } else {
                            v.mapTo(this) { value -> k to value }
                        }
                    }
                }
                params.joinTo(query, separator = "&", transform = QueryEncoder.encodeComponent)
                if (url.fragment.isNotEmpty()) query.append('#').append(url.fragment)
            }
        }
    }
    /**
     * Public key orqali RSA bilan shifrlaydi.
     * @return Base64 formatda shifrlangan matn
     */
    fun encryptWithRsa(plainText: String, publicKey: String): String {
        // publicKey must be Base64 of X.509-encoded key bytes; bad Base64 or key bytes throw out
        // of this method.
        val publicKeyBytes = Base64.getDecoder().decode(publicKey)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // OAEP with SHA-256 caps the input: a 2048-bit key allows at most 256 − 2·32 − 2 = 190
        // UTF-8 bytes, and longer input makes doFinal throw.
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }
    fun parseDateToMillis(dateStr: String?, simpleDateFormat: SimpleDateFormat): Long {
        // Empty input, a null parse result and any exception all give -1, which callers cannot
        // tell apart from a real date 1 ms before the epoch.
        if (dateStr.isNullOrEmpty()) return -1
        return try {
            simpleDateFormat.parse(dateStr)?.time ?: -1
        } catch (e: Exception) {
            -1
        }
    }
    /**
     * Builds [user[:password]@]host[:port]; the port is left out when it is 0 or the scheme's
     * default, so 443 under https adds nothing but 8443 adds ":8443".
     */
    fun buildHostAndPort(url: ResultCode): String {
        return buildString {
            val user = url.username?.let { append(it).also { url.password?.let { append(':').append(it) } }.also { append("@") } }

            user.also { append(url.host) }
            val portNumber = url.port
            if (portNumber != 0 && portNumber != url.scheme.defaultPort) {
                append(":")
                portNumber.toString().also { append(it) }
            }
        }
    }
    fun formatDaily(dateStr: String?, simpleDateFormat: SimpleDateFormat): String {
        return DateFormats.mobileDaily.format(Date(parseDateToMillis(dateStr, simpleDateFormat)))
    }

    /**
     * Joins the segments with '/' and adds no leading slash of its own: ["", "a"] gives "/a",
     * ["a"] gives "a", and a single empty segment gives "/".
     */
    fun buildEncodedPath(url: ResultCode): String {
        val pathSegmentList = url.pathSegments
        return when {
            pathSegmentList.isEmpty() -> ""
            pathSegmentList.size == 1 -> pathSegmentList.single().ifEmpty { "/" }
            else -> buildString { pathSegmentList.joinTo(this, "/") }
        }
    }

    /**
     * Chooses the formatter by the current language code; any code other than "en" or "ru" falls
     * back to the Uzbek format.
     */
    fun formatLocalized(dateStr: String, simpleDateFormat: SimpleDateFormat): String {
        val locale = LocaleHelper.current().language
        val formatter = when (locale) {
            "en" -> DateFormats.englishFormat
            "ru" -> DateFormats.russianFormat
            else -> DateFormats.uzbekFormat
        }
        return formatter.format(Date(parseDateToMillis(dateStr, simpleDateFormat)))
    }

    fun formatYearly(dateStr: String, simpleDateFormat: SimpleDateFormat): String {
        return DateFormats.mobileYearly.format(Date(parseDateToMillis(dateStr, simpleDateFormat)))
    }
    /**
     * Parses with the first format and prints with the second; a failed parse prints the -1
     * instant in the target format.
     */
    fun reformatDate(dateStr: String, fromDateFormat: SimpleDateFormat, toDateFormat: SimpleDateFormat): String {
        return toDateFormat.format(Date(parseDateToMillis(dateStr, fromDateFormat)))
    }
    // The mappers' names for the two date members above.
    fun parseToMillis(dateStr: String?, simpleDateFormat: SimpleDateFormat): Long = parseDateToMillis(dateStr, simpleDateFormat)
    fun convertFormat(dateStr: String, fromDateFormat: SimpleDateFormat, toDateFormat: SimpleDateFormat): String = reformatDate(dateStr, fromDateFormat, toDateFormat)
    // Drops the five characters after the first ten, then Base64-decodes the rest
    fun decodeQrCode(encodedData: String): String {
        // Both substring calls need at least 15 characters, so shorter input throws
        // StringIndexOutOfBoundsException before the try; invalid Base64 is caught and returns an
        // empty string.
        Log.i("qr_qrCodeResult","qrCodeResult: + " + encodedData.substring(0, 10) + encodedData.substring(15))
        val qrCodeResult = encodedData.substring(0, 10) + encodedData.substring(15)

        return try {
            val decodedBytes = android.util.Base64.decode(qrCodeResult.toByteArray(), android.util.Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8) // Bytes → UTF-8 string
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    // XORs every byte reachable through the cursor with the repeating key
    fun xorDecrypt(cursor: DataBuffer.UnsafeCursor, key: ByteArray) {
        // keyIndex carries over between segments, so the key stream continues rather than
        // restarting: with a 3-byte key and segments of 4 and 2 bytes, the second segment starts
        // at key[1]. An empty key makes the modulo throw once any byte is reached.
        var keyIndex = 0
        val keySize_ = key.size
        do {
            cursor.data?.run {
                var i = cursor.start
                val limit = cursor.end
                while (i < limit) {
                    val keySize = keyIndex++ % keySize_
                    this[i] = this[i].toInt().xor(key[keySize].toInt()).toByte()
                    i++
                }
            }
            // The cursor must be attached to a buffer; if it already sits at the buffer's end, the
            // method throws.
            if (cursor.offset == cursor.buffer!!.size.toLong()) throw IllegalStateException("no more bytes")
            // An offset of -1 means the cursor has not been positioned yet, so the walk starts at
            // 0; otherwise it moves past the current segment. seek returns -1 at the buffer's end,
            // which ends the loop.
            val offset_ = cursor.offset; val offset = if (offset_ == -1L) 0L else offset_+ (cursor.end - cursor.start)
        } while (cursor.seek(offset) != -1)

    }
    /**
     * Null is a no-op, and only IOException is swallowed; any other exception from close still
     * propagates.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}

// The library members this R8 merge carries keep their library names here: kotlinx-coroutines' NO_VALUE
// Symbol (the merged class's second argument is its kind), ktor's URLBuilder fields, the query-pair
// transform of ktor's appendUrlFullPath, the app's language.
private fun MarkerValue(symbol: String, @Suppress("UNUSED_PARAMETER") kind: Int): Any = kotlinx.coroutines.internal.Symbol(symbol)
/**
 * These aliases are the names appendUrl and buildHostAndPort use for the builder's protocol, user,
 * parameters and trailingQuery.
 */
private val ResultCode.scheme get() = protocol
private val ResultCode.username get() = user
private val ResultCode.queryParameters get() = parameters
private val ResultCode.hasTrailingQuery get() = trailingQuery
private object QueryEncoder {
    /**
     * A null value writes only the key, with no '='; neither key nor value is percent-encoded
     * here.
     */
    val encodeComponent: (Pair<String, String?>) -> CharSequence = { (key, value) -> if (value == null) key else "$key=$value" }
}
/**
 * formatLocalized reads only the language of this locale.
 */
private fun LocaleHelper.current() = getLocale()
