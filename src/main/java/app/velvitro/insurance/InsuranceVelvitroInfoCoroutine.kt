/*
 * Sends a POST request with the given JSON body and the guarantor id currently held by
 * NewMainVelviTroScreen, then passes each result the returned flow emits to the view model's
 * insurance info handler.
 */
package app.velvitro.insurance

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.result.ApiResult
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM

internal object InsuranceVelvitroInfoCoroutine {

    suspend fun run(
        vm: VelviTroStep2VM,
        body: JsonObject
    ) {

        vm.api.postRequest(
            "",
            NewMainVelviTroScreen.guarantorId.toString(),
            body
        ).collect(InsuranceVelvitroInfoCollector(vm))

    }

    class InsuranceVelvitroInfoCollector(
        private val vm: VelviTroStep2VM
    ) : FlowCollector<ApiResult> {

        /**
         * Called once for each emitted value, in order, in the coroutine that runs the collection.
         */
        override suspend fun emit(value: ApiResult) {
            vm.insuranceInfoHandler.handle(value)
        }

    }

}
