/*
 * Connects DepositHistoryFetchJob to the deposit view model by running the fetch in a flow on the
 * IO dispatcher and collecting it with DepositHistoryCollector.
 */
package app.deposit

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM

class DepositHistoryLoadJob(
    private val viewModel: DepositAllOperationScreenVM,
    private val query: String,
    private val requestBody: JsonObject
) {
    suspend fun execute() {
        // The view model's useCase is passed as the DepositDependencies that the fetch job calls
        // through.
        val repository = viewModel.useCase
        val job = DepositHistoryFetchJob(
            repository = repository,
            query = query,
            requestBody = requestBody
        )
        // Only the upstream fetch runs on IO, so DepositHistoryCollector writes operationState in
        // the caller's context.
        val flow = flow { job.execute(this) }.flowOn(
            Dispatchers.IO
        )
        flow.collect(DepositHistoryCollector(viewModel))
    }
}
