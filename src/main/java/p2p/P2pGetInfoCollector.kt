/*
 * Passes each card-owner lookup result, including the leading default one, to the view model's
 * p2pInfoHandler in emission order.
 */
package p2p

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM

class P2pGetInfoCollector(val p2PCardAndPhoneScreenVM: P2PCardAndPhoneScreenVM) : FlowCollector<Result2<P2PCardOwnerInfoModel>> {
    override suspend fun emit(value: Result2<P2PCardOwnerInfoModel>) {
        p2PCardAndPhoneScreenVM.p2pInfoHandler.handle(value)
    }

}
