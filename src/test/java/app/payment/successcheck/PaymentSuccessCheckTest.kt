package app.payment.successcheck

import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.contributions.ContributionsRequestService
import app.remote.AcceptPaymentCall
import app.remote.createPaymentContinuation
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM

// J32: the receipt of a made payment is loaded by the success-check view model; another user's or
// an unknown operation gives an error and no receipt.
@RunWith(RobolectricTestRunner::class)
class PaymentSuccessCheckTest {

    @Test
    fun madePaymentHasReceiptUnknownOperationNot() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val kassaId = runBlocking {
                val card = app.remote.infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first()
                val id = remote.createPaymentContinuation("P1.1", JsonObject().apply {
                    addProperty("partner_id", 11)
                    addProperty("partner_number", "998901112233")
                    addProperty("card_uuid", card.uuid)
                    addProperty("amount", 1000000)
                }).body()!!.data!!.kassa_id
                AcceptPaymentCall(remote, "P1.1", JsonObject().apply { addProperty("kassa_id", id) })()
                id
            }
            val vm = SuccessCheckVM(ContributionsRequestService(remote))

            vm.viewModelScope.launch { RequestSuccessCheckCoroutine(vm, "P1.1", JsonObject().apply { addProperty("kassa_id", kassaId) })() }
            idleUntil { vm._resultState.value?.status == ResultStatus.SUCCESS }
            assertEquals(10000.0, vm._resultState.value!!.data!!.getData()!!.amount!!, 0.001)

            vm.viewModelScope.launch { RequestSuccessCheckCoroutine(vm, "P1.1", JsonObject().apply { addProperty("kassa_id", 987654321) })() }
            idleUntil { vm._resultState.value?.status == ResultStatus.ERROR }
            assertEquals(null, vm._resultState.value!!.data)
        } finally {
            backend.stop()
        }
    }
}
