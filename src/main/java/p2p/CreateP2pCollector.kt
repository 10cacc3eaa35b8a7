/*
 * Writes each create-transfer result into the view model's resultLiveData, in the order the flow
 * emits them.
 */
package p2p

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM

class CreateP2pCollector(val p2PCardAndPhoneScreenVM: P2PCardAndPhoneScreenVM) : FlowCollector<Result2<ResponseInfoP2pModel>> {
    override suspend fun emit(value: Result2<ResponseInfoP2pModel>) {
        // Each assignment replaces the previous value, so the default placeholder is overwritten
        // when the API result arrives.
        p2PCardAndPhoneScreenVM.resultLiveData.value = value
    }
}
