/*
 * Runs the one-time payment view model against a seeded backend: a payment is created through the
 * request API, accepted with the kassa_id that came back, and the card's balance is compared
 * before and after. A second test calls the view model's checks directly, for required fields and
 * for the sum against its range and the service state.
 */
package oneTimePayment

import androidx.lifecycle.viewModelScope
import app.data.card.UserCardDao
import app.error2.Result2
import app.products.ApiRequests
import app.remote.infoFirstGetCash
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import requestimpl.RequestApiImpl
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.OneTimePaymentCreateModel
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM

// J36: a one-time payment created through the app's request API is paid from the card by the screen's
// view model (P09JourneyTest.j36 creates one but does not accept it).
@RunWith(RobolectricTestRunner::class)
class OneTimePaymentTest {

    @Test
    fun createdPaymentIsPaidFromTheCard() {
        val backend = BackendServer.startSeeded(0)
        // The finally stops the server even when an assertion or the idle wait fails.
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            // Every call on this proxy returns null, so the repository gets a card store that
            // holds nothing.
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val requests = RequestApiImpl(remote)
            val vm = OneTimePaymentScreenVM(requests, OneTimePaymentScreenRepository(remote, cards), ApiRequests(remote))
            // The first card's uuid pays the payment, and its balance before is the base for the
            // final check.
            val card = runBlocking { infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first() }

            // last() collects the flow to its end and keeps its final value, the created payment.
            val created = runBlocking { requests.putRequest("P1.1", payment(card.uuid, 200000)).last() } as Result2<*>
            val model = created.data as OneTimePaymentCreateModel
            assertEquals("accept_birmartalik", model.action!!.step)
            val accept = JsonObject().apply { addProperty("kassa_id", model.data!!.kassa_id) }

            // The accept runs in viewModelScope, whose work the main looper carries; idleUntil
            // runs that looper until the result's status is 1.
            vm.viewModelScope.launch { vm.oneTimePaymentAccept("P1.1", accept) }
            idleUntil { vm.paymentResult.value?.status == 1 }
            val after = runBlocking { infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first { it.uuid == card.uuid } }
            // A 200000 sum leaves the same card exactly 200000 lower.
            assertEquals(card.balance!! - 200000, after.balance)
        } finally {
            backend.stop()
        }
    }

    // The form's rules: a required field shorter than its least length (spaces aside) or a select
    // with nothing chosen blocks the payment; the sum (in whole units) must lie within the range in
    // hundredths, be non-zero, and the service must be active.
    @Test
    fun requiredFieldsAndSumRange() {
        val vm = OneTimePaymentScreenVM(RequestApiImpl(remoteOn("http://127.0.0.1:9/")), OneTimePaymentScreenRepository(remoteOn("http://127.0.0.1:9/"),
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao),
            ApiRequests(remoteOn("http://127.0.0.1:9/")))
        // 12 34 is five characters but four without its space, under minLength 5; 12345 reaches
        // it.
        assertTrue(vm.hasEmptyRequiredField(listOf(Field(required = true, minLength = 5, fieldType = "STRING", value = "12 34"))))
        assertFalse(vm.hasEmptyRequiredField(listOf(Field(required = true, minLength = 5, fieldType = "STRING", value = "12345"))))
        // A select with selectedId -1 counts as unchosen even though its least length is 0.
        assertTrue(vm.hasEmptyRequiredField(listOf(Field(required = true, minLength = 0, fieldType = "SELECT", selectedId = -1))))
        assertFalse(vm.hasEmptyRequiredField(listOf(Field(required = false, minLength = 5, fieldType = "STRING", value = ""))))

        // 50 units are 5000 hundredths, inside 1000..500000; 5001 units are 500100, above it.
        vm.updateAmountValidity(50, 1000, 500000, "active")
        assertTrue(vm.isAmountValid.value)
        vm.updateAmountValidity(5001, 1000, 500000, "active")
        assertFalse(vm.isAmountValid.value)
        vm.updateAmountValidity(50, 1000, 500000, "blocked")
        assertFalse(vm.isAmountValid.value)
    }

    private fun payment(cardUuid: String?, sum: Long) = JsonObject().apply {
        addProperty("card_uuid", cardUuid)
        addProperty("amount", sum)
        addProperty("purpose", "Rent")
        addProperty("account", "20208000900123456001")
    }
}
