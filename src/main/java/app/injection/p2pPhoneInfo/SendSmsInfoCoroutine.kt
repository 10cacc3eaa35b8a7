/*
 * Sends the SMS code for a phone by building the same uuid and kassa_id body as the accept
 * request. It collects ApiRequestFlows.sendSms into SendSmsInfoCollector, which forwards the
 * results as view model events.
 */
package app.injection.p2pPhoneInfo

import app.products.ApiRequestFlows
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM

class SendSmsInfoCoroutine(
    private val uuid: String,
    private val kassaId: Int,
    private val viewModel: P2PPhoneAndCardNumberInfoScreenVM,
    private val phone: String,
    private val code: String
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val body = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("kassa_id", kassaId)
        }
        // Suspends until the sendSms flow completes.
        ApiRequestFlows.sendSms(viewModel.useCase, phone, code, body).collect(SendSmsInfoCollector(viewModel))
    }
}
