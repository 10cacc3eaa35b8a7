/*
 * Starts one child coroutine per screen collector inside the given scope, so all of them run at
 * the same time and stop when that scope is cancelled. Two flows are handled inline: branch
 * results go to the screen's times handler, and each confirmFlow change sets the loading state and
 * may clear the time field.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectQueueEvents(screen: BookSyvaZaScreen) {
    launch { BookSyvaZaCollectSuspend(screen)(this) }

    launch { BookSyvaZaScreenListCollector(screen).collect(this) }
    launch { BookSyvaZaScreenBranchCollector(screen).collect() }
    launch { screen.ClinicFlowCollector(this) }
    launch { screen.DoctorFlowCollector() }
    launch { screen.ServiceFlowCollector() }
    launch { screen.TimeFlowCollector() }

    launch {
        screen.viewModel.branchFlow.collectLatest { value ->
            // passes the enclosing launch scope, not only its context
            screen.TimesResultHandler(value, this)
        }
    }

    launch {
        screen.viewModel.confirmFlow.collectLatest { value ->
            val bookedId = value?.second
            val isLoading = bookedId != null
            // A null selection, such as after resetSelections, empties the time field; any chosen
            // time sets loading to true.
            if (!isLoading) {
                screen.binding.timeTv.setText("")
            }
            screen.viewModel.setLoading(isLoading)
        }
    }
    launch { BookButtonStateSuspend(screen)() }

    launch { BookSyvaZaScreenStateCollector(screen).collect() }
    launch { BookSyvaZaScreenEventCollector(screen).collect() }

}
