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

    fun getCardTypeList(token: String, request: JsonObject) = viewModelScope.launch {
        pageCardTypeList(token, request)
    }
}
