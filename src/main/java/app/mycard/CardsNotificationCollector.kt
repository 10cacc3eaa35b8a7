/*
 * Writes each ApiResult it receives into the view model's cardDetailsResult, so every emission
 * replaces the previous value.
 */
package app.mycard

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

class CardsNotificationCollector(
        private val vm: MyCardsScreenVM
) : FlowCollector<ApiResult> {

    override suspend fun emit(
            value: ApiResult
    ) {
        vm.cardDetailsResult.value = value
    }
}
