package app.p2p.otp

import app.mapping.CoroutineDispatchers
import com.google.gson.JsonObject
import signing.FlowBuilders
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM

/**
 * Both emissions, default then response, are sent to codeEvents in order; send suspends while the
 * channel cannot accept.
 */
suspend fun OtpVerificationScreenVM.P2pGetInfoCoroutine(uuid: String, kassaId: Int) {
    val method = "P2"
    val params = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("kassa_id", kassaId)
    }

    // Calls the extension with this screen model as receiver, on the io dispatcher.
    FlowBuilders.onDispatcher(app.p2p.otp.GetP2pAcceptCoroutine(method, params), CoroutineDispatchers.io)
        .collect { data ->
            codeEvents.send(data)
        }
}
