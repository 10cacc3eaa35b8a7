/*
 * Forwards every Result2 from SendSmsCoroutine, built from uuid and kassa_id, into resendEvents.
 */
package app.p2p.otp

import kotlinx.coroutines.Dispatchers
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM

suspend fun OtpVerificationScreenVM.ResendSmsCoroutine(uuid: String, kassaId: Int, url: String, token: String) {
    val params = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("kassa_id", kassaId)
    }
    // Each result is sent rather than assigned, so the leading default emission also reaches
    // receivers.
    repository.SendSmsCoroutine(url, token, params).flowOn(Dispatchers.IO)
        .collect { data ->
            resendEvents.send(data)
        }
}
