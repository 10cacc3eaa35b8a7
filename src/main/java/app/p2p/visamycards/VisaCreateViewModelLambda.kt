/*
 * Runs the Visa card-creation request for the my-cards screen model. A cold flow is built from
 * VisaCreateRepositoryLambda, its request work is moved to the IO dispatcher, and each emitted
 * result is written into visaCreateResult. invoke suspends until both emissions are stored or the
 * request throws.
 */
package app.p2p.visamycards

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM

class VisaCreateViewModelLambda(
    private val viewModel    : VisaP2pMyCardsScreenVM,
    private val cardNumber   : String,
    private val requestBody  : JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope                : CoroutineScope
    ) {
        flow(VisaCreateRepositoryLambda(viewModel.repository, cardNumber, requestBody))
            .flowOn(Dispatchers.IO).collect(VisaCreateCollector(viewModel))
    }

    class VisaCreateCollector(
        private val viewModel   : VisaP2pMyCardsScreenVM
    ) : FlowCollector<Result2<Any?>> {
        override suspend fun emit(
            value                : Result2<Any?>
        ) {
            // Runs in the calling coroutine's context, not on IO, because flowOn only moves the
            // upstream. The default result is stored first, then replaced by the response.
            viewModel.visaCreateResult.value = value
        }
    }
}
