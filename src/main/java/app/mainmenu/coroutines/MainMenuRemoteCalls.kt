package app.mainmenu.coroutines

import android.util.Log
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.PayplateContinuation
import app.remote.RemoteDataSource
import app.remote.getpayplatejPayment
import com.google.gson.JsonObject

/**
 * The main menu's calls as its jobs name them on the remote source: each runs the API call through
 * [CoroutineUtils.callApi] and answers its result (the jobs emit it to flows of `Result2<Any?>`).
 */

/** The user's last P2P transfers (POST v1/pay/getlastplatej), for lastP2POperation. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.payplateContinuation(type: String, body: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi(PayplateContinuation(this, type, body)) as Result2<Any?>

/** The user's last payments (POST v1/pay/getlastplatej), for lastPaymentOperation. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.getPayPlatePaymentContinuation(type: String, body: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi { getpayplatejPayment(type, body) } as Result2<Any?>

/** A payment started from the main screen (POST v1/pay/payFromMain), for payFromMain. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.payFromMainCall(paymentId: String, request: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi { paymentService.getPayFromMain(paymentId, request) } as Result2<Any?>

/**
 * Keeps a value the main menu's jobs pass on under [key] (an answer or a card's unavailability
 * intent); nothing in the app reads it back, so it goes to the log.
 */
fun Any.saveData(key: String, value: Any?) {
    Log.d("MainMenu", "$key: $value")
}
