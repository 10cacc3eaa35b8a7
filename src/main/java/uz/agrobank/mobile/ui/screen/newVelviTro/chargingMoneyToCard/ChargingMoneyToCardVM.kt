package uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.card.UserCardDao
import app.error2.Result2
import charging.ChargingMoneyRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard.CharchingMoneyToCard

/** Paying an approved micro-loan out to a card in sums. */
class ChargingMoneyToCardVM(
    val repository: ChargingMoneyRepository,
    val userCardDao: UserCardDao,
) : ViewModel() {

    val chargingResult = MutableLiveData<Result2<CharchingMoneyToCard>>()

    /** The sum the user typed, in tiyin (app/deposit/accept2/ScreenClickListener kind 6 sends it). */
    val userInputSum = MutableLiveData<Long>(0L)

    /** The user's saved cards, one of which takes the money. */
    fun cards(): List<Card> = userCardDao.getAll().orEmpty().filterNotNull()

    fun chargeContract(key: String, bprId: String, body: JsonObject) {
        viewModelScope.launch {
            repository.chargeToCard(key, bprId, body).flowOn(Dispatchers.IO).collect { chargingResult.value = it }
        }
    }
}
