/*
 * getInsuranceAccept builds a cold flow around InsuranceAcceptContinuation and hands each emitted
 * result to InsuranceAcceptCoroutine. The flow is collected in viewModelScope, so collection stops
 * when the view model is cleared. Each call starts its own collection.
 */
package uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.InsuranceAcceptContinuation
import app.api.InsuranceRepository
import app.error2.Result2
import app.ui.insurance.InsuranceAcceptCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The policy's summary and its purchase: the accept request's results (loading, then the answer)
 * land in [insuranceAcceptState].
 */
class InsuranceNextVm(val repository: InsuranceRepository) : ViewModel() {

    /**
     * A plain field for Java callers, with no getter.
     */
    @JvmField val insuranceAcceptState = MutableLiveData<Result2<*>>()

    @Suppress("UNCHECKED_CAST")
    fun getInsuranceAccept(id: String, body: JsonObject) {
        // The flow only starts when launchIn collects it.
        flow { InsuranceAcceptContinuation(repository, id, body).run(this) }
            .onEach(InsuranceAcceptCoroutine(this, null) as suspend (Result2<*>) -> Unit)
            .launchIn(viewModelScope)
    }
}
