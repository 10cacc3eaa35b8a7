package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The clinic id from the pair is sent under the "date" key; queueId comes from the current
 * doctorFlow value.
 */
suspend fun BookSyvaZaScreen.ServiceFlowCollector() {
    viewModel.serviceFlow.collect {
        if (it?.second != null) {
            val clinicId = it.second
            val jo = JsonObject()
            jo.addProperty("uuid", viewModel.localStorage.uuid)
            jo.addProperty("date", clinicId)
            jo.addProperty("queueId", viewModel.doctorFlow.value?.second?.queueId)
            viewModel.syvaZaPort.getDates(jo)
                .onEach { result -> viewModel.timesFlow.emit(result) }
                .launchIn(viewModel.viewModelScope)
        } else {
            // A null second value clears the time field.
            binding.timeText.setText("")
        }
    }
}
