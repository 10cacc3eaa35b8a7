/*
 * Writes each Result2 the deposit history flow emits into the view model's operationState,
 * replacing the previous value.
 */
package app.deposit

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM

class DepositHistoryCollector(
    private val viewModel: DepositAllOperationScreenVM
) : FlowCollector<Result2<Any?>> {
    override suspend fun emit(value: Result2<Any?>) {
        viewModel.operationState.value = value
    }
}
