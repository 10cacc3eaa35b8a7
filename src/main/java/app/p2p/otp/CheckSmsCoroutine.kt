/*
 * Posts the uuid, kassa_id and code through repository.PaymentTaskWrapper and writes each result
 * into resendState, so only the latest result survives.
 */
package app.p2p.otp

import kotlinx.coroutines.Dispatchers
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM

suspend fun OtpVerificationScreenVM.CheckSmsCoroutine(uuid: String, kassaId: Int, code: String, token: String) {
    val params = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("kassa_id", kassaId)
        addProperty("code", code)
    }

    // Upstream work runs on IO, while collection stays in the caller's context.
    repository.PaymentTaskWrapper(token, params).flowOn(Dispatchers.IO)
        .collect { data ->
            resendState.value = data
        }
}
