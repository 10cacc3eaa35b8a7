/*
 * Stores every card data result it receives in the view model's fonCardResult, overwriting the
 * previous value, so the field holds the default result first and then the call's result.
 */
package brarovex.work

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM

class UserDataCardCollector(private val braroVexCardScreenVM: BraroVexCardScreenVM) : FlowCollector<Result2<NewFonCardModel>> {

    override suspend fun emit(result: Result2<NewFonCardModel>) {
        braroVexCardScreenVM.fonCardResult.value = result
    }
}
