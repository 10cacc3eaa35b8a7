package p2p

import com.google.gson.JsonObject
import signing.flowOnDispatcher
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import app.mapping.q0_2

/**
 * Suspends until both emissions, the default one included, are delivered to resultLiveData.
 */
public suspend fun P2PCardAndPhoneScreenVM.createP2pVmCoroutine(
        action: String,
        request: JsonObject
) {
    this.repository
            .createP2pRepoCoroutine(action, request)
            .flowOnDispatcher(q0_2.c)
            .collect(CreateP2pCollector(this))
}
