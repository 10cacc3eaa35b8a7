/*
 * Wraps the branch fetch, with a fixed region and query, in a flow whose fetching runs on
 * Dispatchers.IO while filialHandler receives each result in the caller's context.
 */
package app.atm2

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM

class RequestToFilialsJob(private val atmvm: BankomatsAndATMVM) {
    suspend operator fun invoke() {
        val fetcher = FilialsFetch(atmvm.repository, "S11", "fillials")

        flow<Result2<*>> { fetcher(this) }
            .flowOn(Dispatchers.IO)
            .collect { result ->
                atmvm.filialHandler.handleResult(result)
            }
    }
}
