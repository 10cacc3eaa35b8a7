/*
 * Posts a uuid and kassa_id body through apiRequests.postRequest with the card UUID and amount.
 * Each emitted item is cast to Result2 for sendSmsHandler, and any other type throws.
 */
package app.injection.qrInfo

import com.google.gson.JsonObject
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM

internal suspend fun QrInfoScreenVM.sendSmsBody(
    partnerID: String,
    cardUUID: String,
    acceptPayPartnerID: Int,
    acceptPayAmount: String
) {
    val json = JsonObject().apply {
        addProperty("uuid", partnerID)
        addProperty("kassa_id", acceptPayPartnerID)
    }

    apiRequests.postRequest(cardUUID, acceptPayAmount, json).collect {
            sendSmsHandler.handle(it as Result2<*>)
        }

}
