/*
 * Collects the repository's create-transfer flow, running the upstream API call on Dispatchers.IO,
 * and suspends until CreateP2pCollector has received both results.
 */
package p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import kotlinx.coroutines.Dispatchers

public suspend fun P2PCardAndPhoneScreenVM.createP2pVmCoroutine(
        action: String,
        request: JsonObject
) {
    this.repository
            .createP2pRepoCoroutine(action, request)
            .flowOn(Dispatchers.IO)
            .collect(CreateP2pCollector(this))
}
