/*
 * Fetches microloan scoring for the given email, password and JSON body from the view model's
 * repository, and pushes each result the flow emits into the view model's scoringResult holder.
 * invokeSuspend must run in a coroutine, and it suspends until the repository flow completes.
 */
package app.evrelia

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLiaVM

internal final class VelvitroScoringCoroutine(private val viewModel: EvreLiaVM, private val email: String, private val password: String, private val requestBody: JsonObject) {
    suspend fun invokeSuspend() {
        // collect suspends this coroutine until the flow ends, so every emitted result, in order,
        // reaches the collector below.
        this.viewModel.repository.getmicroLoanScoring(this.email, this.password, this.requestBody).collect(EvreLiaCollector(this.viewModel))
    }

    class EvreLiaCollector(private val viewModel: EvreLiaVM) : FlowCollector<Result2<CreditGetScoring>> {
        override suspend fun emit(value: Result2<CreditGetScoring>) {
            // setValue replaces the previous value, so observers see only the latest emitted
            // scoring result.
            this.viewModel.scoringResult.setValue(value)
        }
    }
}
