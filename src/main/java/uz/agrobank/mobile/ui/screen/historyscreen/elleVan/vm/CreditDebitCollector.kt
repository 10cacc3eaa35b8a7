/*
 * Pairs one ElleVanEvent with a shared flow; invoking the object emits that event, suspending
 * while the flow must wait.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm

import ellevan.coroutines.ElleVanEvent
import kotlinx.coroutines.flow.MutableSharedFlow

class CreditDebitCollector(
    private val flow: MutableSharedFlow<ElleVanEvent>,
    private val item: ElleVanEvent
) {
    suspend operator fun invoke() {
        flow.emit(item)
    }
}
