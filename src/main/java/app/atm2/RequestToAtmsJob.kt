/*
 * Wraps the ATM fetch, with a fixed region and query, in a flow whose fetching runs on
 * Dispatchers.IO while atmHandler receives each result in the caller's context.
 */
package app.atm2

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM

class RequestToAtmsJob(private val atmvm: BankomatsAndATMVM) {
    suspend operator fun invoke() {
        val fetcher = BankomatsFetch(atmvm.repository, "S11", "atm")

        flow<Result2<*>> { fetcher(this) }
            .flowOn(Dispatchers.IO)
            .collect { result ->
                atmvm.atmHandler.handleResult(result)
            }
    }
}
