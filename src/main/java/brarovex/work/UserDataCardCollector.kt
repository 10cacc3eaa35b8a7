package brarovex.work

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM

class UserDataCardCollector(private val braroVexCardScreenVM: BraroVexCardScreenVM) : FlowCollector<Result2> {

    override suspend fun emit(result: Result2) {
        braroVexCardScreenVM.fonCardResult.value = result
    }
}
