package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.atm2.BankomatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialAndBankomatsUI
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialsUI

/**
 * The stored ATMs and branches for the map and the list: read from the local tables (filled by
 * [BankomatsAndATMVM]) and mapped to UI items.
 */
class BankomatVM(val repository: BankomatRepository) : ViewModel() {

    private val _atms = MutableLiveData<List<FilialsUI>>()
    val atms: LiveData<List<FilialsUI>> get() = _atms

    private val _filials = MutableLiveData<List<FilialsUI>>()
    val filials: LiveData<List<FilialsUI>> get() = _filials

    /** Reads both tables off the main thread and publishes their items. */
    fun loadStored() {
        viewModelScope.launch {
            val atmRegions = withContext(Dispatchers.IO) {
                repository.atmDao.getAll().map { repository.atmUiMapper.mapEntityToUi(it) as FilialAndBankomatsUI }
            }
            val filialRegions = withContext(Dispatchers.IO) {
                repository.filialDao.getAll().map { repository.filialUiMapper.mapEntityToUi(it) as FilialAndBankomatsUI }
            }
            _atms.value = atmRegions.flatMap { it.list.orEmpty() }
            _filials.value = filialRegions.flatMap { it.list.orEmpty() }
        }
    }
}
