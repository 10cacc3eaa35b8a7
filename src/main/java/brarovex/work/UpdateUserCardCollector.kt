/*
 * Stores every update result it receives in the view model's editResult, so the default result and
 * then the call's result replace each other in turn.
 */
package brarovex.work

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM

class UpdateUserCardCollector(private val braroVexCardScreenVM: BraroVexCardScreenVM) : FlowCollector<Result2<JsonObject>> {

    override suspend fun emit(result: Result2<JsonObject>) {
        braroVexCardScreenVM.editResult.value = result
    }
}
