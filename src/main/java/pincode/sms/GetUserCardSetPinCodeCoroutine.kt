package pincode.sms

import app.error2.Result2
import app.faq.SetPinCodeSmsScreenRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetUserCardSetPinCodeCoroutine(
flow: FlowCollector<Result2>,
r: SetPinCodeSmsScreenRepository,
staff2: String,
body: JsonObject
) {

    flow.emit(Result2.defaultResult())
    val remoteData =
        r.dependency
    val getUserCardSetPinCodeResult =
        remoteData.getUserCardSetPinCode(staff2, body) as Result2
    flow.emit(getUserCardSetPinCodeResult)
}
