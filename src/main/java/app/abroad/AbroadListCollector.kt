/*
 * Writes each Result2 the flow emits into the view model's uptState, so the default result and
 * then the request outcome replace one another.
 */
package app.abroad

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.AbroadUptModelData
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class AbroadListCollector(
    private val viewModel: AbroadListScreenVM
) : FlowCollector<Result2<AbroadUptModelData>> {
    override suspend fun emit(value: Result2<AbroadUptModelData>) {
        viewModel.uptState.value = value
    }
}
