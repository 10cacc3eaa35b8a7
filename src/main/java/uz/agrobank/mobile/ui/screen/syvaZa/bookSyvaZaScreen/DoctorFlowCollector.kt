package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each doctor selection with a service id starts a new slot request in viewModelScope; earlier
 * requests are not cancelled.
 */
suspend fun BookSyvaZaScreen.DoctorFlowCollector() {
    viewModel.doctorFlow.collect {
        if (it?.second?.servicePublicId != null) {

            // queueId is read from doctorFlow.value at this moment, which may differ from the
            // emitted pair if it changed meanwhile.
            val jo = JsonObject()
            jo.addProperty("uuid", viewModel.localStorage.uuid)
            jo.addProperty("servicePublicId", it.second?.servicePublicId ?: "")
            jo.addProperty("queueId", viewModel.doctorFlow.value?.second?.queueId)

            viewModel.syvaZaPort.getSlots(jo)
                .onEach { result -> viewModel.clinicFlow.emit(result) }
                .launchIn(viewModel.viewModelScope)
        } else {
            // A selection without a service id clears the date field.
            binding.dateText.setText("")
        }
    }
}
