/*
 * Works as the body of a cold flow. It emits a default result and then the card-creation API
 * response into the collector that runs it.
 */
package app.p2p.visamycards

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector

class VisaCreateRepositoryLambda(
    private val repository       : VisaP2pCardsRepository,
    private val cardNumber       : String,
    private val requestBody      : JsonObject
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {

    override suspend operator fun invoke(
        collector               : FlowCollector<Result2<Any?>>
    ) {
        // the initial state goes out before the request is made
        collector.emit(Result2.defaultResult())
        // If visaCreate throws, only the default result has been emitted, and the exception
        // reaches whoever collects the flow.
        val response         = repository.api.visaCreate(cardNumber , requestBody)
        collector.emit(response)
    }
}
