/*
 * Packs the partner UUID, card UUID, partner id and amount into a JSON body, sends it through
 * createPay and hands each emitted state to createPayHandler.
 */
package app.injection.qrInfo

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM

internal suspend fun QrInfoScreenVM.createPayBody(
    partnerID: String,
    cardUUID: String,
    createPayPartnerID: Int,
    createPayAmount: Long
) {
    val json = JsonObject().apply {
        addProperty("uuid", partnerID)
        addProperty("cardUuid", cardUUID)
        addProperty("partner_id", createPayPartnerID)
        addProperty("amount", createPayAmount)
    }
    // Returns only after the flow completes.
    repository.createPay("P1.1",json)
        .collect{
            createPayHandler.handle(it)
        }
}
