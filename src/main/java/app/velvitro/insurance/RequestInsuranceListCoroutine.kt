/*
 * Asks the API for the insurance list for a url and id, runs the request flow on Dispatchers.IO,
 * and hands each emitted result to the view model's insurance list handler.
 */
package app.velvitro.insurance

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.result.ApiResult
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM

internal object RequestInsuranceListCoroutine {

    suspend fun run(
        vm: VelviTroStep2VM,
        url : String,
        id: String,
        body: JsonObject
    ){
        vm.api.requestInsuranceList(
            url,id,"",body
        ).flowOn(Dispatchers.IO).collect(InsuranceListCollector(vm))
    }

    class InsuranceListCollector(
        private val vm:VelviTroStep2VM
    ) : FlowCollector<ApiResult> {
        override suspend fun emit(value: ApiResult) {
            vm.insuranceListHandler.handle(value)
        }
    }
}
