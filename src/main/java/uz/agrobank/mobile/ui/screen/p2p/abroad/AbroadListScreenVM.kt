/*
 * Holds the state of the international transfer flow, which the UPT screens share through
 * activityViewModels. Each request starts a coroutine in viewModelScope. Its body comes from
 * app.abroad, either as a ready block or from InternationalTransferUptViewModelJob. The screens
 * read outcomes from the LiveData fields, one per request type, and the info and create screens
 * set theirs back to null after handling.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.abroad.AbroadListScreenRepository
import app.abroad.InternationalTransferUptViewModelJob
import app.abroad.internationalTransfersPage
import app.abroad.uptAccept
import app.abroad.uptCreate
import app.abroad.uptGetInfo
import app.error2.Result2
import com.google.gson.JsonObject
import data.cardbin.CardBinDao
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.AbroadUptModelData
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.UptSecondScreenModel

/**
 * International transfers: the transfer systems, the UPT form, the sender's accounts and rate,
 * and the created and accepted transfer.
 */
class AbroadListScreenVM(val repository: AbroadListScreenRepository, val cardBinDao: CardBinDao) : ViewModel() {

    val internationalTransfersLiveData = MutableLiveData<Result2<InternationalTransferListModel>>()
    val uptState = MutableLiveData<Result2<AbroadUptModelData>>()
    val uptGetInfoLiveData = MutableLiveData<Result2<UptSecondScreenModel>>()
    /**
     * Set to null by UptSecondTypeScreen after a final result, so observers must accept null.
     */
    val uptCreateLiveData = MutableLiveData<Result2<UptCreateDataModel>>()
    /**
     * Set to null by AbroadUptInfoScreen after success or error, so observers must accept null.
     */
    val uptAcceptLiveData = MutableLiveData<Result2<JsonObject>>()

    /**
     * Runs until done or until viewModelScope is cancelled when the activity-scoped owner is
     * cleared.
     */
    fun getInternationalTransfers(first: String, second: String) =
        viewModelScope.launch(block = internationalTransfersPage(first, second))

    /**
     * The job gets this view model itself along with both ids.
     */
    fun getUpt(transferId: String, secondId: String) = viewModelScope.launch {
        InternationalTransferUptViewModelJob(this@AbroadListScreenVM, transferId, secondId).execute()
    }

    fun getUptInfo(id: String, body: JsonObject) = viewModelScope.launch(block = uptGetInfo(id, body))

    fun createUpt(id: String, body: JsonObject) = viewModelScope.launch(block = uptCreate(id, body))

    fun acceptUpt(id: String, body: JsonObject) = viewModelScope.launch(block = uptAccept(id, body))
}
