/*
 * Stores each ApiResult it receives in the view model's cardsResult, overwriting the previous
 * value.
 */
package app.mycard

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

class DeleteCardCollector(
        private val vm: MyCardsScreenVM
) : FlowCollector<ApiResult> {

    override suspend fun emit(
            value: ApiResult
    ) {
        vm.cardsResult.value = value
    }
}
