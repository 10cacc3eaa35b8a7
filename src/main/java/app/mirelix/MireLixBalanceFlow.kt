/*
 * Runs the balance fetch on the IO dispatcher and writes each emitted result into the view model's
 * mutableBalance. Calling invoke suspends the caller until both emissions, the default and then
 * the response, have been collected.
 */
package app.mirelix

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.card.limit.balance.LimitCardBalanceModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM

class MireLixBalanceFlow(
    private val viewModel: CardLimitScreenVM,
    private val cardId: String,
    private val requestBody: JsonObject
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.cardLimitRepository
        // flowOn shifts only the upstream fetch onto Dispatchers.IO. Collection stays in the
        // caller's coroutine context.
        flow<Result2<LimitCardBalanceModel>> {
            MireLixBalanceFetch(repository, cardId, requestBody)(this)
        }.flowOn(Dispatchers.IO).collect(BalanceCollector(viewModel))
    }

    private class BalanceCollector(private val vm: CardLimitScreenVM) : FlowCollector<Result2<LimitCardBalanceModel>> {
        override suspend fun emit(value: Result2<LimitCardBalanceModel>) {
            // With postValue, a default and a response posted before the main thread runs can
            // collapse into one update. Observers then see only the response.
            vm.mutableBalance.postValue(value)
        }

    }
}
