package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.atm2.BankomatRepository
import app.atm2.RequestToAtmsJob
import app.atm2.RequestToFilialsJob
import app.atm2.ResultHandler
import kotlinx.coroutines.launch

/**
 * Loads the ATM and branch lists from the backend into the local tables; each request's results
 * land in its handler.
 */
class BankomatsAndATMVM(val repository: BankomatRepository) : ViewModel() {

    val atmHandler = ResultHandler()

    val filialHandler = ResultHandler()

    fun requestAtms() {
        viewModelScope.launch { RequestToAtmsJob(this@BankomatsAndATMVM)() }
    }

    fun requestFilials() {
        viewModelScope.launch { RequestToFilialsJob(this@BankomatsAndATMVM)() }
    }
}
