/*
 * Collects the card-owner lookup flow, running the upstream API call on Dispatchers.IO, and
 * suspends until P2pGetInfoCollector has handled both results.
 */
package p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import kotlinx.coroutines.Dispatchers

public suspend fun P2PCardAndPhoneScreenVM.p2pGetInfoVmCoroutine(
        action: String,
        request: JsonObject
) {
    this.repository
            .p2pGetInfoRepoCoroutine(action, request)
            .flowOn(Dispatchers.IO)
            .collect(P2pGetInfoCollector(this))
}
