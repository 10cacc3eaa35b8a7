/*
 * Resends the OTP for the add-card step. ResendOtpAddCardBlock runs against the view model's
 * addCardRepository on Dispatchers.IO and emits into the flow. Each result reaches
 * ResendOtpStateCollector in the caller's context.
 */
package pincode.sms

import addcard.sms.ResendOtpAddCardBlock
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

suspend fun ResendOtpAddCardCoroutine(
    m: SetPinCodeSmsScreenVM,
    uuid: String,
    cardUuid: String,
    body: JsonObject
) {

    flow<Result2<JsonObject>> { ResendOtpAddCardBlock(m.addCardRepository, uuid, cardUuid,body,this) }.flowOn(
        Dispatchers.IO).collect(
        ResendOtpStateCollector(m)
    )
}
