package getcash

import app.callbacks.ResultStatus
import backend.BackendServer
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.getCash.GetCashDataModel
import uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM

// J38: cash by code through the get-cash view model, its repository and the app's remote source.
@RunWith(RobolectricTestRunner::class)
class GetCashScreenVMTest {

    @Test
    fun pageListsCardsAndCashOutTakesOnlyWholeAtmSums() {
        val backend = BackendServer.startSeeded(0)
        try {
            val vm = GetCashScreenVM(ServiceHolder(remoteOn(backend.baseUrl(), logIn(backend))))
            vm.infoFirstGetCash("CASH", JsonObject())
            idleUntil { vm.infoLiveData.value?.status == ResultStatus.SUCCESS }
            val card = (vm.infoLiveData.value!!.data as GetCashDataModel).data!!.cardsList!!.first()

            // The ATM gives out multiples of 10 000.00 only: 150.00 is refused, nothing is debited.
            vm.viewModelScope.launch(block = GetCashLambda(vm, "CASH", cashOut(card.uuid, 15000)))
            idleUntil { vm.createLiveData.value?.status == ResultStatus.ERROR }

            vm.viewModelScope.launch(block = GetCashLambda(vm, "CASH", cashOut(card.uuid, 10000000)))
            idleUntil { vm.createLiveData.value?.status == ResultStatus.SUCCESS }
            vm.infoLiveData.value = null
            vm.infoFirstGetCash("CASH", JsonObject())
            idleUntil { vm.infoLiveData.value?.status == ResultStatus.SUCCESS }
            val after = (vm.infoLiveData.value!!.data as GetCashDataModel).data!!.cardsList!!.first { it.uuid == card.uuid }
            assertEquals(card.balance!! - 10000000, after.balance)
        } finally {
            backend.stop()
        }
    }

    private fun cashOut(uuid: String?, sum: Long) = JsonObject().apply {
        addProperty("card_uuid", uuid)
        addProperty("amount", sum)
    }
}
