/*
 * When a serviceFlow pair's second element is non-null, this sends it under "date" through
 * syvaZaPort.remove and forwards each result into branchState. The request also holds the user id
 * and the current doctorFlow queueId; otherwise it clears timeTv.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun BookSyvaZaScreen.ServiceFlowCollector() {
    viewModel.serviceFlow.collect {
        if (it?.second != null) {
            val clinicId = it.second
            val jo = JsonObject()
            jo.addProperty("uuid", viewModel.localStorage.userId)
            jo.addProperty("date", clinicId)
            jo.addProperty("queueId", viewModel.doctorFlow.value?.second?.queueId)
            // launchIn returns at once, so each new serviceFlow value starts another independent
            // request in viewModelScope.
            viewModel.syvaZaPort.remove(jo)
                .onEach { result -> viewModel.branchState.emit(result as Result2<List<String?>>?) }
                .launchIn(viewModel.viewModelScope)
        } else {
            binding.timeTv.setText("")
        }
    }
}
