/*
 * Collector that ignores every result. Use it when only the flow's side effects matter.
 */
package p2p

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector

object DiscardCollector : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {}

}
