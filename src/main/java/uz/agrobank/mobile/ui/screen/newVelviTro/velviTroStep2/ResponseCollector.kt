/*
 * Receives guarantorState values from CollectJFlow; String values match the only branch, which
 * does nothing.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(private val step: OnlineVelviTroStep2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is String ->
                Unit

        }
    }
}
