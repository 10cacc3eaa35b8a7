/*
 * Backs a USD-to-UZS conversion screen by validating form input into validState and running
 * repository requests as flows. Those flows are produced on Dispatchers.IO and collected in
 * viewModelScope. Card-list, Visa-account and conversion results go to LiveData, while a second
 * card-list request with type "P3" feeds a shared flow instead.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

class UsdToUzsOnlineConversionScreenVM(private val repository: UsdToUzsOnlineConversionScreenRepository) :
    ViewModel() {
    val agroCardList = MutableLiveData<Result2<UzsAndUsdConversionModel>>()
    val visaAccountList = MutableLiveData<Result2<VisaAccountListModel>>()
    val conversionResult = MutableLiveData<Result2<ResponseInfoP2pModel>>()
    val validState = MutableStateFlow(false)
    /**
     * Replay of one means a collector that subscribes late still gets the most recent card-list
     * result.
     */
    val agroCardListSecondFlow = MutableSharedFlow<Result2<UzsAndUsdConversionModel>>(1)
    val loading = MutableStateFlow(false)
    val minMaxAmount = MutableStateFlow(MinAndMaxAmount(0))

    // Amounts are compared in cents; the minimum transfer is 1.0 and must not exceed the balance.
    fun checkValid(
        fromCard: String,
        toCard: String,
        amount: Double,
        balance: Long,
        fromCardStatus: String,
        toCardStatus: String
    ) {
        var valid = true
        if (fromCard.isNotEmpty() && toCard.isNotEmpty() && amount.toString().isNotEmpty()) {
            val multiplier = 100.0
            // toLong truncates toward zero, so 12.345 becomes 1234.5 and then 1234 cents.
            val amountInCents = (amount * multiplier).toLong()
            // The balance is compared as cents, and status matching is exact and case-sensitive.
            // For example, amount 5.0 with balance 400 gives 500 > 400, which is invalid.
            if (amountInCents < (1.0 * multiplier).toLong() || balance < amountInCents ||
                fromCardStatus != "active" || toCardStatus != "active"
            ) {
                valid = false
            }
        } else {
            valid = false
        }
        // StateFlow skips values equal to the current one, so collectors see only changes in
        // validity.
        validState.value = valid
    }

    fun conversionCreate(type: String, request: JsonObject) {
        viewModelScope.launch {
            // flowOn moves only the upstream work, so collect and the LiveData assignment run on
            // viewModelScope's main dispatcher. Repeated calls launch concurrent coroutines, and
            // the last emission wins.
            repository.conversionCreate(type, request).flowOn(Dispatchers.IO)
                .collect { conversionResult.value = it }
        }
    }

    fun getAgroCardList(type: String, `object`: JsonObject) {
        viewModelScope.launch {
            repository.getAgroCardList(type, `object`).flowOn(Dispatchers.IO)
                .collect { agroCardList.value = it }
        }
    }

    fun getAgroCardListSecond(`object`: JsonObject) {
        viewModelScope.launch {
            repository.getAgroCardList("P3", `object`).flowOn(Dispatchers.IO)
                .collect { agroCardListSecondFlow.emit(it) }
        }
    }

    fun getVisaAccountList(type: String, `object`: JsonObject) {
        viewModelScope.launch {
            repository.getVisaAccountList(type, `object`).flowOn(Dispatchers.IO)
                .collect { visaAccountList.value = it }
        }
    }

    fun setMinMaxAmount(minAndMaxAmount: MinAndMaxAmount) {
        viewModelScope.launch {
            // Collectors of minMaxAmount are not notified again if the new value equals the
            // current one.
            minMaxAmount.value = minAndMaxAmount
        }
    }
}
