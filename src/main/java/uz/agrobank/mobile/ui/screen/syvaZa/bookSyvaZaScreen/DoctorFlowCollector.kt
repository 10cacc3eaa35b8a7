/*
 * When a doctorFlow pair's second element has a servicePublicId, this sends a JSON request through
 * syvaZaPort.submit and forwards each result into clinicState. The request holds the stored user
 * id, that servicePublicId and the queueId; otherwise it clears dateTv.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun BookSyvaZaScreen.DoctorFlowCollector() {
    viewModel.doctorFlow.collect {
        if (it?.second?.servicePublicId != null) {

            val jo = JsonObject()
            jo.addProperty("uuid", viewModel.localStorage.userId)
            jo.addProperty("servicePublicId", it.second?.servicePublicId ?: "")
            jo.addProperty("queueId", viewModel.doctorFlow.value?.second?.queueId)

            // launchIn starts the request in viewModelScope and returns at once, so this collector
            // does not wait for results.
            viewModel.syvaZaPort.submit(jo)
                .onEach { result -> viewModel.clinicState.emit(result as Result2<List<String?>>?) }
                .launchIn(viewModel.viewModelScope)
        } else {
            binding.dateTv.setText("")
        }
    }
}
