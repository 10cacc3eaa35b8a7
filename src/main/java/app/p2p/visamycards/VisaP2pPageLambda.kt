/*
 * Loads the Visa P2P page data for the my-cards screen model. A cold flow is built from
 * VisaP2pPageRepositoryLambda with the repository, card number and request body, and it runs on
 * the IO dispatcher. Each result it emits lands in p2pVisaPageResult, and invoke returns only once
 * that flow completes or throws.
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

class VisaP2pPageLambda(
    private val viewModel    : VisaP2pMyCardsScreenVM,
    private val cardNumber   : String,
    private val requestBody  : JsonObject,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope                : CoroutineScope
    ) {
        flow(VisaP2pPageRepositoryLambda(
            viewModel.repository,
            cardNumber,
            requestBody
        )).flowOn(Dispatchers.IO).collect(VisaP2pPageCollector(
            viewModel        = viewModel)
        )
    }

    class VisaP2pPageCollector(
        private val viewModel   : VisaP2pMyCardsScreenVM,
    ) : FlowCollector<Result2<Any?>> {
        override suspend fun emit(
            value                : Result2<Any?>
        ) {
            // Assigned in the collecting coroutine's context, since flowOn(Dispatchers.IO) affects
            // only the upstream. Each value the flow produces overwrites the previous one.
            viewModel.p2pVisaPageResult.value     = value
        }
    }
}
