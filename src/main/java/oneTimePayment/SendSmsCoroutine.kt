/*
 * Posts kassaId and uuid with the phone number to the given URL, suspending until the flow ends
 * and forwarding each result to refreshEvents.
 */
package oneTimePayment

import com.google.gson.JsonObject
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.OneTimePaymentCreateModel
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

suspend fun OneTimePaymentScreenVM.sendSms(kassaId: Int, url: String, phone: String,uuid: String) {
    val body = JsonObject().apply {
        addProperty("uuid",uuid)
        addProperty("kassa_id",kassaId)
    }
    resources.postRequest(url, phone, body
    )
        .collect {
            // The cast checks only the Result2 type, not its payload.
            refreshEvents.send(it as Result2<OneTimePaymentCreateModel?>)
        }
}
