package app.p2p.visamycards

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the Visa page's flow (VisaP2pPageLambda builds the flow on it), as
 * VisaCreateRepositoryLambda is the create's: the default state, then the page's answer
 * (v1/p2p/p2pVisaPage).
 */
class VisaP2pPageRepositoryLambda(
    private val repository: VisaP2pCardsRepository,
    private val key: String,
    private val requestBody: JsonObject
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(Result2.defaultResult())
        collector.emit(repository.api.getP2pVisaPage(key, requestBody))
    }
}
