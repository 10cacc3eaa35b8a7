/*
 * Drives a UZS/USD conversion screen by launching repository flows in viewModelScope and
 * publishing each emitted Result2 to LiveData, or to a channel for conversion creation. Progress
 * and min/max limits are held in StateFlows, and updateConversionValidity sets a boolean from the
 * amount check.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel

class UzsUsdConversionScreenVM(val repository: UzsToUsdConversionScreenRepository) :
    ViewModel() {

    val agroCardList = MutableLiveData<Result2<UzsAndUsdConversionModel>>()
    val visaAccountList = MutableLiveData<Result2<VisaAccountListModel>>()
    val conversionAcceptResult = MutableLiveData<Result2<JsonObject>>()
    val conversionValid = MutableLiveData<Boolean>()

    /**
     * Capacity 1 delivers each create result once to one receiver; send suspends while an unread
     * item is buffered, pausing collection of the repository flow.
     */
    val conversionCreateFlow =
        Channel<Result2<uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel>>(1)

    val progressState = MutableStateFlow(false)

    val minMaxAmount = MutableStateFlow(MinAndMaxAmount(0))

    fun updateConversionValidity(
        input: String,
        exchangeRATE: Double,
        sumValue: Long,
        min: Long,
        max: Long,
        status: String
    ) {
        // Empty input yields false whatever the other arguments; input itself is never parsed,
        // only its emptiness is checked.
        conversionValid.value = if (input.isNotEmpty()) {
            // amounts are compared in minor units (x100)
            val num = exchangeRATE.times(100).toLong()
            // Example: rate 12.345 becomes 1234 after truncation; with min 10 (1000), max 100
            // (10000), sumValue 5000 and status "active" the result is true. sumValue is compared
            // unscaled.
            min.times(100) <= num && num <= max.times(100) && sumValue >= num && num != 0L && status == "active"
        } else {
            false
        }
    }

    fun acceptConversion(requestJsonObject: JsonObject) = viewModelScope.launch {
        // The first argument is always "P3"; each emission overwrites the previous LiveData value.
        repository.conversionAccept("P3", requestJsonObject).collect {
            conversionAcceptResult.value = it
        }
    }

    fun conversionCreate(query: String, requestJsonObject: JsonObject) = viewModelScope.launch {
        repository.conversionCreate(query, requestJsonObject).collect {
            conversionCreateFlow.send(it)
        }
    }

    fun getAgroCardList(
        transactionType: String,
        requestJsonObject: JsonObject
    ) = viewModelScope.launch {
        repository.getAgroCardList(transactionType, requestJsonObject).collect {
            agroCardList.value = it
        }
    }

    fun getVisaAccountList(transactionType: String, requestJsonObject: JsonObject) =
        viewModelScope.launch {
            repository.getVisaAccountList(transactionType, requestJsonObject).collect {
                visaAccountList.value = it
            }
        }

    fun setMinMaxAmount(element: MinAndMaxAmount) = viewModelScope.launch {
        // StateFlow ignores an element equal to the current one, so collectors see no repeat
        // emission.
        minMaxAmount.value = element
    }
}
