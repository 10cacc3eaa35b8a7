/*
 * Flow body for the alias page request: it emits a default result first, then calls the
 * repository's remote alias page request with the stored filter and body and emits what that call
 * returns.
 */
package app.mycard

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class MyCardsAliasPageFlow(
    private val repository: CardsRepository,
    private val filter: String,
    private val body: JsonObject
) : suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result2<*>>) {
        // the initial state goes out before the request result
        flow.emit(Result2.defaultResult<Any>())
        val result = repository.remote.aliasPageRequest(filter, body)
        flow.emit(result)
    }
}
