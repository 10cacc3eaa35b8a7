package uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.RequestApi
import app.error2.Result2
import app.hilt.p2p.P2PRequestHolder
import app.hilt.p2p.p2pCreate
import app.hilt.p2p.p2pGetinfoPhoneNumber
import app.hilt.p2p.pageCardTypeList
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import p2p.P2PCardAndPhoneScreenRepository
import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.P2PPhoneNumberInfoModel
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

/**
 * Transfer by phone number: the receiver's cards found by the phone, the card type limits and the
 * created transfer.
 */
class P2PPhoneNumberScreenVM(
    val cardAndPhoneRepository: P2PCardAndPhoneScreenRepository,
    val repository: P2PRequestHolder,
    val requestApi: RequestApi
) : ViewModel() {

    val createResult = MutableLiveData<Result2<ResponseInfoP2pModel>>()
    val getInfoResult = MutableLiveData<Result2<P2PPhoneNumberInfoModel>>()
    val cardTypeListResult = MutableLiveData<Result2<PageCardTypeListModel>>()

    fun createP2p(token: String, request: JsonObject) = viewModelScope.launch {
        p2pCreate(token, request)
    }

    fun getPhoneInfo(token: String, request: JsonObject) = viewModelScope.launch {
        p2pGetinfoPhoneNumber(token, request)
    }

    // The form's state as the first-commit watchers app.hilt.p2p.PhoneNumberTextWatcher/BalanceTextWatcher keep it.

    /** The phone last asked for, so a number is looked up once. */
    var lastRequestedPhone = ""

    /** Whether the typed phone has cards to send to. */
    val isPhoneFound = MutableLiveData<Boolean>()

    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    /** The typed phone's cards (the request's answer in [getInfoResult]). */
    suspend fun loadPhoneInfo(token: String, request: JsonObject) = p2pGetinfoPhoneNumber(token, request)

    /** Whether the transfer may go: a receiver, a sender's card other than the receiver's, a sum within the limits and the balance. */
    val transferValid = MutableLiveData<Boolean>()

    fun validateTransfer(cardNumber: String, recipientId: String, balance: Long, isSameCard: Boolean, sum: Long, min: Long, max: Long, cardType: String) {
        transferValid.value = cardNumber.isNotEmpty() && recipientId.isNotEmpty() && !isSameCard && sum > 0 &&
                sum <= balance && sum >= min * 100 && (max == 0L || sum <= max * 100)
    }

    fun getCardTypeList(token: String, request: JsonObject) = viewModelScope.launch {
        pageCardTypeList(token, request)
    }
}
