package uz.agrobank.mobile.ui.screen.allMyProducts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import app.products.ApiRequests
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.UserCreditsModel
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel

/** All of the user's products: cards, deposits and loans, each loaded on its own. */
class AllMyProductScreenVM(
    private val requests: ApiRequests,
    private val io: CoroutineDispatcher,
) : ViewModel() {

    val cardsLiveData = MutableLiveData<Result2<DataAllCardModel>>(Result2.defaultResult())
    val depositsLiveData = MutableLiveData<Result2<AllMyDepositListModel>>(Result2.defaultResult())
    val creditsLiveData = MutableLiveData<Result2<UserCreditsModel>>(Result2.defaultResult())

    /** Asks for the three lists at once; each answer lands in its own LiveData. */
    fun loadProducts(componentCode: String = COMPONENT_CODE) {
        val api = requests.api
        viewModelScope.launch {
            cardsLiveData.value = withContext(io) { CoroutineUtils.callApi { api.cardService.getAllCards(componentCode, JsonObject()) } }
        }
        viewModelScope.launch {
            depositsLiveData.value = withContext(io) { CoroutineUtils.callApi { api.depositService.getMyDeposits(componentCode, JsonObject()) } }
        }
        viewModelScope.launch {
            creditsLiveData.value = withContext(io) { CoroutineUtils.callApi { api.velvitroService.getUserCredits(componentCode, JsonObject()) } }
        }
    }

    /** The pull-to-refresh request (app/callbacks/DispatchingCallback, [body] holds the user's uuid): all three lists again. */
    fun sendRequestS7(body: JsonObject) = loadProducts()

    companion object {
        const val COMPONENT_CODE = "M1"
    }
}
