package app.abroad

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

/**
 * Forwards every create result unchanged, including errors, to the screen's live data.
 */
class UptCreateCollector(

        private val vm: AbroadListScreenVM
):FlowCollector<Result2> {


    override suspend fun emit(value: Result2) {
        vm.uptCreateLiveData.k(value)
    }

}
