/*
 * Runs the recipient-list flow with its upstream on Dispatchers.IO and discards every result, so
 * its only effect is the cache refresh.
 */
package p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import kotlinx.coroutines.Dispatchers

public suspend fun P2PCardAndPhoneScreenVM.lastP2pListVmCoroutine(
        action: String,
        request: JsonObject
) {
    this.repository
            .lastP2pListRepoCoroutine(action, request)
            .flowOn(Dispatchers.IO)
            .collect(DiscardCollector)
}
