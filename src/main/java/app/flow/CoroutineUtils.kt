/*
 * Gathers app-wide helpers in one object. A Retrofit call wrapper turns every response or thrown
 * exception into a ResultCode, and reflection writes a view's flag bits directly. There are thin
 * pass-throughs to Room's coroutine helpers, a ktor channel copy, and collection-to-array
 * conversions that follow the iterator even if the collection changes size while being read. The
 * object also acts as an OkHttp Authenticator that never returns a retry request. The only mutable
 * state is the view flags field, looked up on the first setViewVisibility call and reused
 * afterward.
 */
package app.flow

import android.os.CancellationSignal
import android.util.Log
import android.view.View
import app.locale.LocaleHelper
import app.error2.DataError
import app.error2.ErrorListDataModel as ErrorData
import app.error2.ErrorResponseContinuation
import app.error2.NetworkError
import app.error2.Result2 as ResultCode
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.ui.DialogUtils
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import java.io.IOException
import java.lang.reflect.Field
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import org.json.JSONObject
import retrofit2.HttpException
import uz.agrobank.mobile.R

object CoroutineUtils : Authenticator {


    /**
     * One zero-length instance serves every user, since it has no elements that could be changed.
     */
    @JvmField
    val EMPTY_SLOTS: Array<Continuation<Unit>?> = arrayOfNulls<Continuation<kotlin.Unit>>(
        0
    )

    /**
     * Holds the same single id as NAME_ATTRS, but as a separate array instance.
     */
    @JvmField
    val ANDROID_NAME_ATTRS: IntArray = intArrayOf(android.R.attr.name)
    @JvmField
    val NAME_ATTRS: IntArray = intArrayOf(android.R.attr.name)
    @JvmField
    val NAV_HOST_ATTRS: IntArray = intArrayOf(R.attr.defaultNavHost)

    @JvmField
    val CIRCLE_IMAGE_ATTRS: IntArray = intArrayOf(
        R.attr.civ_border_color, R.attr.civ_border_overlay,
        R.attr.civ_border_width, R.attr.civ_circle_background_color
    )

    /**
     * toObjectArray returns this instance for empty collections, so all such callers get the same
     * array.
     */
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(
        0
    )

    @JvmField
    val ORIENTATION_ATTRS: IntArray = intArrayOf(android.R.attr.orientation)
    @JvmField
    val PROGRESS_COUNT_ATTRS: IntArray = intArrayOf(R.attr.progressCount)

    /**
     * Writes status straight into the view's private mViewFlags int through reflection instead of
     * calling a setter. The and with 12.inv() clears the bits worth 4 and 8, and status is then
     * ORed in unmasked. For example, flags 13 with status 8 gives 13 and -13 = 1, then 1 or 8 = 9.
     */
    fun setViewVisibility(status:Int, view: View) {
        // The lookup runs only once: fieldFetched is set even when the field is missing, so a
        // failed lookup leaves viewFlagsField null and every later call does nothing.
        if (!fieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (ignore: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            fieldFetched = true
        }
        // If getInt or setInt throws IllegalAccessException, the flags stay as they were.
        viewFlagsField?.apply {
            try {
                val flags = this.getInt(view)
                this.setInt(view, flags and 12.inv() or status)
            } catch (ignore: IllegalAccessException) {
            }
        }
    }

    @JvmField
    var fieldFetched = false
    @JvmField
    var viewFlagsField: Field? = null

    /**
     * Returning null tells OkHttp not to retry with new credentials, so a 401 response reaches the
     * caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * Runs the Retrofit call and folds every outcome into a ResultCode. The first argument is 1
     * only for a successful response and 2 on every other path. The fifth carries the HTTP code
     * when a response arrived and 0 when an exception was thrown. The sign header, or an empty
     * string, goes only into the success result.
     */
    suspend fun <T> callApi(
        responseFunction: suspend () -> retrofit2.Response<T>
    ): ResultCode<T> {
        try {
            val result = responseFunction()
            val resultCode = result.code()
            val sign = result.headers()["sign"] ?: ""
            if (result.isSuccessful) {
                return ResultCode(1, result.body(), null, null, resultCode, sign)
            }
            val errorBody = result.errorBody()
            // Status 426 gets its own shape: the whole error body becomes DataError's JSON, the
            // message is empty and the error type is 0. The action value is itself a JSON string,
            // so it is parsed a second time to read step.
            if (resultCode == 426) {
                val json = JSONObject((errorBody as ResponseBody).string())
                val step = if (json.has("action")) {
                    JSONObject(json.optString("action")).optString("step")
                } else {
                    ""
                }
                val dataError = DataError(step, "", json, emptyList(), 0)
                return ResultCode(2, null, dataError, null, resultCode, "")
            }
            // Ref.ObjectRef holders let the same step and error-list holders be handed to the
            // coroutine launched below.
            val step = Ref.ObjectRef<String>()
            step.element = ""
            var data = JSONObject()
            val errors = Ref.ObjectRef<List<ErrorData>>()
            errors.element = emptyList()
            // The message field must hold a JSON string, which is parsed again as an object. A
            // null error body makes the cast throw, and like a non-JSON body that failure ends in
            // the catch's generic branch.
            val responseJson = JSONObject((errorBody as ResponseBody).string())
            val messageJson = JSONObject(responseJson.optString("message"))
            val dataMessage = messageJson.optString("error_text")
            if (messageJson.has("data")) {
                Log.e("ExceptionErrorUtils", messageJson.optJSONObject("data").toString())
                data = messageJson.optJSONObject("data") as JSONObject
            }
            // error_type defaults to 1 when absent. error_data is a JSON array string that Gson
            // maps into ErrorData items.
            val errorType = if (messageJson.has("error_type")) messageJson.getInt("error_type") else 1
            if (messageJson.has("error_data")) {
                errors.element = GsonBuilder().create()
                    .fromJson(messageJson.getString("error_data"), Array<ErrorData>::class.java)
                    .toList()
            }
            if (responseJson.has("action")) {
                step.element = JSONObject(responseJson.optString("action")).optString("step")
            }
            val dataError = Ref.ObjectRef<DataError>()
            dataError.element = DataError(step.element, dataMessage, data, errors.element, errorType)
            // For error_code 10002, ErrorResponseContinuation is started in GlobalScope without
            // waiting. The result below is returned at once, and the launched work is tied to no
            // caller's lifetime.
            if (messageJson.optInt("error_code") == 10002) {
                GlobalScope.launch { ErrorResponseContinuation(dataError as Ref.ObjectRef<DataError?>, step, errors)() }
            }
            return ResultCode(2, null, dataError.element, null, resultCode, "")
        } catch (exception: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving an error
            // result.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            Log.e("ExceptionErrorUtils", exception.toString())
            Log.e("ExceptionErrorUtils_111", exception.message.toString())
            // IOExceptions are split by message text. One containing SocketTimeoutException or
            // timeout gives the timeout message. Any other gives a no-internet text chosen by
            // locale language, with the Russian text for every language other than en and uz.
            if (exception is IOException) {
                if (exception.message?.contains("SocketTimeoutException") == true || exception.message?.contains(
                        "timeout"
                    ) == true
                ) {
                    val dataError = DataError("", DialogUtils.getTimeoutMessage(), JSONObject(), emptyList())
                    return ResultCode(2, null, dataError, null, 0, "")
                }
                val dataError = DataError(
                    "",
                    when (LocaleHelper.getLocale().language) {
                        "en" -> "No internet"
                        "uz" -> "Internet yo'q"
                        else -> "Нет интернета"
                    },
                    JSONObject(),
                    emptyList()
                )
                return ResultCode(2, null, dataError, null, 0, "")
            } else if (exception is HttpException) {
                if (exception.message().contains("SocketTimeoutException")) {
                    val dataError = DataError("", DialogUtils.getTimeoutMessage(), JSONObject(), emptyList())
                    return ResultCode(2, null, dataError, null, 0, "")
                } else {
                    val networkError: NetworkError? = try {
                        val source = exception.response()?.errorBody()?.source()
                        if (source != null) {
                            Moshi.Builder().build().adapter(NetworkError::class.java).fromJson(source)
                        } else {
                            null
                        }
                    } catch (ex: Exception) {
                        NetworkError(
                            0,
                            when (LocaleHelper.getLocale().language) {
                                "en" -> "Unexpected result from server"
                                "uz" -> "Serverdan kutilmagan javob keldi"
                                else -> "Неожиданный ответ от сервера"
                            },
                            ex.localizedMessage
                        )
                    }
                    return ResultCode(2, null, null, networkError, 0, "")
                }
            } else if (exception.message?.contains("SocketTimeoutException") == true) {
                val dataError = DataError("", DialogUtils.getTimeoutMessage(), JSONObject(), emptyList())
                return ResultCode(2, null, dataError, null, 0, "")
            } else {
                Log.e("Salom", exception.toString())
                val dataError = DataError(
                    "",
                    when (LocaleHelper.getLocale().language) {
                        "en" -> "Unexpected result from server"
                        "uz" -> "Serverdan kutilmagan javob keldi"
                        else -> "Неожиданный ответ от сервера"
                    },
                    JSONObject(),
                    emptyList()
                )
                return ResultCode(2, null, dataError, null, 0, "")
            }
        }
    }

    /**
     * The nullable return type makes the JVM box the Int into an Integer object.
     */
    fun boxInteger(i: Int): Int? {
        return i
    }

    /**
     * Copies at most limit bytes and returns the count copied, then closes destination so its
     * reader sees the end. If copyTo throws, the close is not reached.
     */
    suspend fun copyFromChannel(
        source: ByteReadChannel,
        destination: ByteChannel,
        limit: Long
    ): Long {
        val count = source.copyTo(destination, limit)
        destination.close()
        return count
    }

    /**
     * Pass-through to Room: the flow computes again when Room reports a change to any of
     * tableNames, and runs inside a transaction when inTransaction is true.
     */
    fun createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        computeFunction: Callable<*>
    ): Flow<Any?> {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, computeFunction)
    }

    /**
     * Runs callable outside a transaction with signal attached, so cancelling the coroutine can
     * also cancel the query. executeInTransaction runs its callable inside one, without a signal.
     */
    suspend fun executeWithCancellation(
        db: RoomDatabase,
        signal: CancellationSignal,
        callable: Callable<*>
    ): Any? {
        return CoroutinesRoom.execute(db, false, signal, callable)
    }

    suspend fun executeInTransaction(
        db: RoomDatabase,
        callable: Callable<*>
    ): Any? {
        return CoroutinesRoom.execute(db, true, callable)
    }

    /**
     * Copies the collection into a new Object array and treats size only as a first guess. The
     * loop follows the iterator instead, trimming when it ends early and growing when it yields
     * more. Empty input returns the shared EMPTY_OBJECTS.
     */
    fun toObjectArray(thiz: Collection<*>): Array<Any?> {
        val size = thiz.size
        if (size == 0) return EMPTY_OBJECTS
        val iterator = thiz.iterator()
        if (!iterator.hasNext()) return EMPTY_OBJECTS
        var result = arrayOfNulls<Any?>(size)
        var index = 0
        // update the result in case the collection is changed concurrently
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) return result
                // Grows by about half: index 4 gives 13 ushr 1 = 6. If the arithmetic overflows to
                // a value not above index, the size jumps to the 2147483645 cap. A full array
                // already at the cap throws OutOfMemoryError.
                var newSize = (index * 3 + 1).ushr(1)
                if (newSize <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = Arrays.copyOf(result, newSize)
            } else {
                // Fewer elements than size arrived, so the array is cut to exactly index entries.
                if (!iterator.hasNext()) return Arrays.copyOf(result, index)
            }
        }
    }

    /**
     * Fills array when the collection fits in it, otherwise a new array of the same component type
     * with length size, and returns whichever was filled. An empty collection leaves array
     * unchanged except for a null at index 0.
     */
    fun toTypedArray(thiz: Collection<*>, array: Array<Any?>): Array<Any?> {
        var result = array
        val size = thiz.size
        if (size == 0) {
            if (result.isNotEmpty()) {
                result[0] = null
            }
        } else {
            val iterator = thiz.iterator()
            if (iterator.hasNext()) {
                if (size <= result.size) {
                    result = array
                } else {
                    @Suppress("UNCHECKED_CAST")
                    result = java.lang.reflect.Array
                        .newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                var index = 0
                // update the result in case the collection is changed concurrently
                while (true) {
                    result[index++] = iterator.next()
                    if (index >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        } else {
                            // Same half-again growth and cap as toObjectArray. The grown copy is a
                            // new array, so that copy is what gets returned.
                            var newSize = (index * 3 + 1).ushr(1)
                            if (newSize <= index) {
                                if (index >= 2147483645) throw OutOfMemoryError()
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        }
                    } else {
                        if (!iterator.hasNext()) {
                            // When array had spare room, a null goes right after the last element
                            // and array itself is returned. For example, size 3 into length 5
                            // fills 0 to 2 and sets index 3 to null. A new array that ended early
                            // is trimmed instead.
                            if (result === array) {
                                array[index] = null // null-terminate
                                return array
                            }
                            return Arrays.copyOf(result, index)
                        }
                    }
                }
            } else if (result.isNotEmpty()) {
                // Size reported elements but the iterator yielded none, so this is handled like
                // the empty case.
                result[0] = null
            }
        }
        return result
    }
}
