/*
 * Stores each ApiResult it receives in the view model's statusResult, so each emission replaces
 * the earlier one.
 */
package app.mycard

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

class UserCardCvvSmsCollector(
        private val vm: MyCardsScreenVM
) : FlowCollector<ApiResult> {

    override suspend fun emit(
            value: ApiResult
    ) {
        vm.statusResult.value = value
    }
}
