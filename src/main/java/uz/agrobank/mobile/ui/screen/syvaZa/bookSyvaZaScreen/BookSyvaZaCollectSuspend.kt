package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import flows.FlowUtils
import kotlinx.coroutines.CoroutineScope

class BookSyvaZaCollectSuspend(
    private val screen: BookSyvaZaScreen
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = BookSyvaZaStateEventHandler(screen, scope)
        FlowUtils.collectEach(FlowUtils.asFlow(screen.viewModel.bookingEvents)) { result ->
            handler.handle(result)
        }
    }
}
