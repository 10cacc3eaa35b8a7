/*
 * Starts the P2P accept request for a phone by building a uuid and kassa_id body and collecting
 * GetP2PAcceptCoroutine's emissions into P2PInfoCollector.
 */
package app.injection.p2pPhoneInfo

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM

class P2PInfoCoroutine(
    private val uuid: String,
    private val kassaId: Int,
    private val viewModel: P2PPhoneAndCardNumberInfoScreenVM,
    private val phone: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val body = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("kassa_id", kassaId)
        }

        // flowOn moves only the API call to IO, while the state writes run in the caller's
        // context.
        flow<Result2<*>> { GetP2PAcceptCoroutine(viewModel.useCase, phone, body)(this) }
            .flowOn(Dispatchers.IO)
            .collect(P2PInfoCollector(viewModel))
    }
}
