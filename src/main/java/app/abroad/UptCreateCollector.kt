/*
 * Hands each create result that uptCreate collects to the list screen's view model.
 */
package app.abroad

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class UptCreateCollector(

        private val vm: AbroadListScreenVM
):FlowCollector<Result2<UptCreateDataModel>> {


    /**
     * Called for each emission in order; the flow waits until it returns.
     */
    override suspend fun emit(value: Result2<UptCreateDataModel>) {
        vm.uptCreateLiveData.value = value
    }

}
