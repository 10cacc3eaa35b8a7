/*
 * A suspend function object that turns flow into a channel produced in the given scope and emits
 * every element it receives to collector.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn

class ChannelFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val flow: Flow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow.produceIn(scope))
    }
}
