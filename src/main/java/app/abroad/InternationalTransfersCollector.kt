/*
 * Stores each transfers page result from the repository flow in the list screen's view model, as
 * collected by the page loader.
 */
package app.abroad

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class InternationalTransfersCollector(

        private val vm: AbroadListScreenVM
):FlowCollector<Result2<InternationalTransferListModel>> {


    override suspend fun emit(value: Result2<InternationalTransferListModel>) {
        // Each emission replaces the previous value.
        vm.internationalTransfersLiveData.value = value
    }

}
