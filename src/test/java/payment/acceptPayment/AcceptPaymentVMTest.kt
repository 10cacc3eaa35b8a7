package payment.acceptPayment

import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.remote.createPaymentContinuation
import backend.BackendServer
import com.google.gson.JsonObject
import fragment.hilt.FragmentRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import payment.acceptPayment.listeners.sendAcceptPayment
import uz.agrobank.mobile.newDataModel.getCash.GetCashDataModel
import uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse.AcceptPaymentResponse
import uz.agrobank.mobile.newDataModel.payment.createPaymentResponse.CreatePaymentResponse
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM

// J34: a created payment is confirmed through the accept view model, once.
@RunWith(RobolectricTestRunner::class)
class AcceptPaymentVMTest {

    @Test
    fun createdPaymentIsConfirmedOnce() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val kassaId = runBlocking {
                val card = app.remote.infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first()
                remote.createPaymentContinuation("P1.1", JsonObject().apply {
                    addProperty("partner_id", 11)
                    addProperty("partner_number", "998901112233")
                    addProperty("card_uuid", card.uuid)
                    addProperty("amount", 1000000)
                }).body()!!.data!!.kassa_id
            }
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = AcceptPaymentVM(FragmentRepository(remote, cards))
            val body = JsonObject().apply { addProperty("kassa_id", kassaId) }

            vm.viewModelScope.launch { vm.sendAcceptPayment("P1.1", body) }
            idleUntil { vm.result.value?.status == ResultStatus.SUCCESS }
            assertEquals("Payment made", (vm.result.value!!.data as AcceptPaymentResponse).data!!.acceptMessage)

            vm.viewModelScope.launch { vm.sendAcceptPayment("P1.1", body) }
            idleUntil { vm.result.value?.status == ResultStatus.ERROR }
        } finally {
            backend.stop()
        }
    }
}
