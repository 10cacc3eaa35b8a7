package uz.agrobank.mobile.ui.screen.kreditniTolash

import app.callbacks.ResultStatus
import app.credit.repayment.ComponentHolder
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.credit.creditPayment.CreditPaymentResponse

// J43: paying a loan off from a card through the repayment view model and the app's remote source.
@RunWith(RobolectricTestRunner::class)
class KreditTolashVMTest {

    @Test
    fun paymentIsConfirmedAndLowersWhatIsLeft_aCardShortOfMoneyIsRefused() {
        val backend = BackendServer.startSeeded(0)
        try {
            val vm = KreditTolashVM(ComponentHolder(remoteOn(backend.baseUrl(), logIn(backend))), NoCards)

            // The HUMO card holds 15 000.00: a 1 000 000.00 payment from it is refused.
            vm.createPayment("CREDIT", pay("c-2", 100000000))
            idleUntil { vm.paymentResult.value?.status == ResultStatus.ERROR }

            vm.createPayment("CREDIT", pay("c-1", 100000000))
            idleUntil { vm.paymentResult.value?.status == ResultStatus.SUCCESS }
            val kassaId = (vm.paymentResult.value!!.data as CreditPaymentResponse).data!!.kassaId

            vm.acceptPayment("CREDIT", JsonObject().apply { addProperty("kassa_id", kassaId) })
            idleUntil { vm.acceptResult.value?.status == ResultStatus.SUCCESS }
            // 12 000 000.00 lent, 3 000 000.00 paid before, 1 000 000.00 now.
            val left = (vm.acceptResult.value!!.data as JsonObject).getAsJsonObject("data").get("left").asString
            assertEquals("8 000 000.00 UZS", left)
        } finally {
            backend.stop()
        }
    }

    private fun pay(card: String, sum: Long) = JsonObject().apply {
        addProperty("anketa", "701")
        addProperty("card_uuid", card)
        addProperty("amount", sum)
    }

    private object NoCards : app.card.repository.CardRepository {
        override fun getAllCards() = emptyList<uz.agrobank.mobile.newDataModel.card.dataCard.Card>()
        override fun getPendingCards() = emptyList<uz.agrobank.mobile.newDataModel.card.dataCard.Card>()
        override fun getCardById(tokenId: String?) = null
    }
}
