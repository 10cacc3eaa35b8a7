/*
 * Requests info with method "P2" plus uuid and kassa_id, and forwards every emitted Result2 into
 * codeEvents.
 */
package app.p2p.otp

import kotlinx.coroutines.Dispatchers
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM

suspend fun OtpVerificationScreenVM.P2pGetInfoCoroutine(uuid: String, kassaId: Int) {
    val method = "P2"
    val params = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("kassa_id", kassaId)
    }

    // send can suspend, which pauses collection until codeEvents accepts the value.
    repository.GetP2pAcceptCoroutine(method, params).flowOn(Dispatchers.IO)
        .collect { data ->
            codeEvents.send(data)
        }
}
