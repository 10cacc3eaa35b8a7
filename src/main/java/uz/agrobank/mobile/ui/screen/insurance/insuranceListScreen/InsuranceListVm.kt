package uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GetAllCategoriesContinuation
import app.api.GetAllInsuranceContinuation
import app.api.InsuranceRepository
import app.error2.Result2
import app.insurance2.InsuranceByIdContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Insurance kinds: the categories, the insurances of the chosen category (all without one) and,
 * for a chosen insurance, its details (to [eventFlow]).
 */
class InsuranceListVm(val repository: InsuranceRepository) : ViewModel() {

    private val _categories = MutableLiveData<Result2<*>>()
    val categories: LiveData<Result2<*>> get() = _categories

    private val _insurances = MutableLiveData<Result2<*>>()
    val insurances: LiveData<Result2<*>> get() = _insurances

    /** The chosen insurance's details lookups, in order. */
    val eventFlow = Channel<Result2<*>>(Channel.BUFFERED)

    var job: Job? = null

    private var insurancesJob: Job? = null

    fun getCategories() {
        viewModelScope.launch {
            flow { GetAllCategoriesContinuation(repository).run(this) }.collect { _categories.value = it }
        }
    }

    /** A newer request replaces the running one, so an older answer never overwrites a newer. */
    fun getAllInsurance(categoryId: String?, query: String?) {
        insurancesJob?.cancel()
        insurancesJob = viewModelScope.launch {
            flow { GetAllInsuranceContinuation(categoryId, query, repository).run(this) }.collect { _insurances.value = it }
        }
    }

    fun getInsuranceById(insuranceId: String, companyId: String) {
        viewModelScope.launch(block = InsuranceByIdContinuation(this, insuranceId, companyId))
    }
}
