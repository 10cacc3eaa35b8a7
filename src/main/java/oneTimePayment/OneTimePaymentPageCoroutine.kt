/*
 * Requests the payment page for paymentId with the uuid in the body and stores each emitted value
 * in selectedCard.
 */
package oneTimePayment

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

suspend fun OneTimePaymentScreenVM.oneTimePaymentPage(paymentId: String,uuid:String) {
    val body = JsonObject().apply {
        addProperty("uuid",uuid)
    }
    repositoryPort.request(paymentId,body
        )
        .collect {
            selectedCard.value = it
        }
}
