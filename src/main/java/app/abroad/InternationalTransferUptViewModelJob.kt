/*
 * Connects InternationalTransferUptJob to the view model by running the job in a flow on the IO
 * dispatcher and collecting it with AbroadListCollector.
 */
package app.abroad

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class InternationalTransferUptViewModelJob(
    private val viewModel: AbroadListScreenVM,
    private val transferId: String,
    private val secondId: String
) {
    suspend fun execute() {
        val repository = viewModel.repository
        val job = InternationalTransferUptJob(repository, transferId, secondId)

        // flowOn moves only the upstream job to IO, so collection and the writes to uptState stay
        // in the caller's context.
        val flow = flow { job.execute(this) }.flowOn(
            Dispatchers.IO
        )

        flow.collect(AbroadListCollector(viewModel))
    }
}
