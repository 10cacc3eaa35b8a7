package app.p2p.otp

import app.mapping.CoroutineDispatchers
import com.google.gson.JsonObject
import signing.FlowBuilders
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM

/**
 * Both emitted results go to resendEvents in order; the request body holds only uuid and kassa_id,
 * unlike the check call.
 */
suspend fun OtpVerificationScreenVM.ResendSmsCoroutine(uuid: String, kassaId: Int, url: String, token: String) {
    val params = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("kassa_id", kassaId)
    }
    // Collecting suspends until the send flow finishes and both results are delivered.
    FlowBuilders.onDispatcher(repository.SendSmsCoroutine(url, token, params), CoroutineDispatchers.io)
        .collect { data ->
            resendEvents.send(data)
        }
}
