/*
 * Hands each info result that uptGetInfo collects from the repository to the list screen's view
 * model.
 */
package app.abroad

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.UptSecondScreenModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class UptGetInfoCollector(

        private val vm: AbroadListScreenVM
):FlowCollector<Result2<UptSecondScreenModel>> {


    override suspend fun emit(value: Result2<UptSecondScreenModel>) {
        // The newest result replaces whatever was stored.
        vm.uptGetInfoLiveData.value = value
    }

}
