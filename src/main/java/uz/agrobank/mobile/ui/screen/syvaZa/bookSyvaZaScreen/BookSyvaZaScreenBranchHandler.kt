/*
 * Turns a selected branch into a search request: it reads the UISyvaZaBranch from the pair's
 * second slot, builds a JSON body with the user id and the branch's publicId, and starts
 * syvaZaPort.search, feeding every emission to a BookSyvaZaServiceCollector.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.launchIn
import app.syvaza.book.BookSyvaZaServiceCollector
import queue.UISyvaZaBranch
import uz.agrobank.mobile.databinding.ScreenBookSyvaZaBinding
import kotlinx.coroutines.flow.onEach

class BookSyvaZaScreenBranchHandler(private val screen: BookSyvaZaScreen) {

    suspend fun handle(branchPayload: Pair<*, *>?) {
        // The cast is to a nullable type, so a null second slot yields null, but a non-null value
        // of any other type throws ClassCastException.
        val branch = branchPayload?.second as UISyvaZaBranch?
        val publicId = branch?.publicId
        if (branchPayload == null || branch == null || publicId.isNullOrBlank()) {
            // Only a null payload clears deptTv; a branch with a missing or blank publicId returns
            // without touching the text.
            if (branchPayload == null) {
                (screen.binding as ScreenBookSyvaZaBinding).deptTv.setText(
                    "",
                )
            }
            return
        }

        val viewModel = screen.viewModel
        val request = JsonObject().apply {
            addProperty("uuid", viewModel.localStorage.userId)
            addProperty("branchPublicId", publicId)
        }
        // Launched in viewModelScope, so the branch request outlives this handler and is not
        // cancelled by collectLatest; the view model keeps it, so a newer branch's request cancels it.
        viewModel.branchSearchJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        viewModel.branchSearchJob = viewModel.syvaZaPort.search(request).onEach(
            BookSyvaZaServiceCollector(viewModel, null) as suspend (Any?) -> Unit,
        ).launchIn(viewModel.viewModelScope)
    }
}
