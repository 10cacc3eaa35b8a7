/*
 * Creates a loan repayment on a seeded backend through KreditTolashVM, then accepts it by the
 * kassa id from the creation answer. Cards come from an empty repository, so the card id is passed
 * only in the request body.
 */
package uz.agrobank.mobile.ui.screen.kreditniTolash

import app.callbacks.ResultStatus
import app.credit.repayment.ComponentHolder
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.credit.creditPayment.CreditPaymentResponse

// J43: paying a loan off from a card through the repayment view model and the app's remote source
// (P10JourneyTest.repayment opens the repayment screen; the payment and its confirmation are here).
@RunWith(RobolectricTestRunner::class)
class KreditTolashVMTest {

    @Test
    fun paymentIsCreatedThenConfirmed() {
        // The backend is started inside the test and stopped in finally, so it also stops when a
        // wait, cast or !! fails.
        val backend = BackendServer.startSeeded(0)
        try {
            val vm = KreditTolashVM(ComponentHolder(remoteOn(backend.baseUrl(), logIn(backend))), NoCards)

            vm.createPayment("CREDIT", pay("c-1", 100000000))
            idleUntil { vm.paymentResult.value?.status == ResultStatus.SUCCESS }
            // The kassa id from the creation answer is the only key the acceptance request sends
            // back.
            val kassaId = (vm.paymentResult.value!!.data as CreditPaymentResponse).data!!.kassaId

            vm.acceptPayment("CREDIT", JsonObject().apply { addProperty("kassa_id", kassaId) })
            idleUntil { vm.acceptResult.value?.status == ResultStatus.SUCCESS }
        } finally {
            backend.stop()
        }
    }

    private fun pay(card: String, sum: Long) = JsonObject().apply {
        addProperty("anketa", "701")
        addProperty("card_uuid", card)
        addProperty("amount", sum)
    }

    /**
     * Stands in for the card repository with no cards: both lists are empty and getCardById
     * returns null for any id.
     */
    private object NoCards : app.card.repository.CardRepository {
        override fun getAllCards() = emptyList<uz.agrobank.mobile.newDataModel.card.dataCard.Card>()
        override fun getPendingCards() = emptyList<uz.agrobank.mobile.newDataModel.card.dataCard.Card>()
        override fun getCardById(tokenId: String?) = null
    }
}
