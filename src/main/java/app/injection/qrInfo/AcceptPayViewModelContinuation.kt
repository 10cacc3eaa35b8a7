/*
 * Builds the acceptPay request body and hands each emitted state, loading first and then the
 * call's result, to acceptPayHandler, suspending until the flow completes.
 */
package app.injection.qrInfo

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM

internal suspend fun QrInfoScreenVM.acceptPayBody(partnerID: String, amount: Long) {
    val json = JsonObject().apply {
        addProperty("uuid", partnerID)
        addProperty("kassa_id", amount)
    }
    repository.acceptPay("P1.1", json)
        .collect{
            acceptPayHandler.handle(it)
        }
}
