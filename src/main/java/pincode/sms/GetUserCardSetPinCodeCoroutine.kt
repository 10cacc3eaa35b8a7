/*
 * Flow body for the set-pin request: it emits a default Result2 before any network work, then runs
 * GetUserCardSetPinCodeContinuation through CoroutineUtils.callApi with the repository's remote
 * data source, staff2 and body. It emits whatever result comes back.
 */
package pincode.sms

import app.error2.Result2
import app.faq.FaqDependencies as SetPinCodeSmsScreenRepository
import app.flow.CoroutineUtils
import app.remote.GetUserCardSetPinCodeContinuation
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetUserCardSetPinCodeCoroutine(
flow: FlowCollector<Result2<JsonObject>>,
r: SetPinCodeSmsScreenRepository,
staff2: String,
body: JsonObject
) {

    flow.emit(Result2.defaultResult())
    val remoteData =
        r.remoteDataSource
    val getUserCardSetPinCodeResult =
        CoroutineUtils.callApi(GetUserCardSetPinCodeContinuation(remoteData, staff2, body))
    flow.emit(getUserCardSetPinCodeResult)
}
