package p2p

import com.google.gson.JsonObject
import signing.flowOnDispatcher
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM
import app.mapping.q0_2

public suspend fun P2PCardAndPhoneScreenVM.p2pGetInfoVmCoroutine(
        action: String,
        request: JsonObject
) {
    this.repository
            .p2pGetInfoRepoCoroutine(action, request)
            .flowOnDispatcher(q0_2.c)
            .collect(P2pGetInfoCollector(this))
}
