/*
 * Fires off page fetches for a card and monitoring type, newest page first, stepping backwards.
 * Each fetch runs in its own coroutine inside the given scope. The delay between fetches is the
 * only thing pacing them, because invoke never waits for a fetch to finish.
 */
package ellevan.coroutines

import app.hilt.base.ElleVanFetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM

class CheckPagesCoroutine(
    private val totalPages: Int,
    private val vm: CalendarPagerVM,
    private val card: Card?,
    private val monitoringType: MonitoringTypeEnum
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // For example, with totalPages = 10 the loop fetches pages 10, 9, 8 and 7. At page 6 the
        // test 9 >= 10 fails and the loop stops.
        var page = totalPages
        // Loads the current page and the three before it, half a second apart
        while (page + 3 >= totalPages) {
            // launchIn starts collection in scope and returns at once, so the emitted fetch result
            // is not kept here. When card is null, an empty uuid is sent instead.
            kotlinx.coroutines.flow.flow {
                emit(
                    ElleVanFetchCoroutine(
                        vm.repository,
                        monitoringType,
                        card?.uuid ?: "",
                        page
                    ).invoke()
                )
            }.launchIn(scope)
            delay(500L)
            page--
        }
    }
}
