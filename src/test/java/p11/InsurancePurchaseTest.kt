/*
 * Exercises the insurance flow at the view-model level against a seeded backend server reached
 * with a logged-in client. InsuranceVm loads a product's form fields and prices a filled form,
 * then InsuranceNextVm buys the priced offer with a card. Both view models share one repository.
 * The purchase body carries the kassa_id from the pricing answer, so pricing must succeed before
 * buying. The same purchase body is sent twice, to show that an offer can be bought only once.
 */
package p11

import app.api.InsuranceRepository
import app.callbacks.ResultStatus
import app.card.repository.CardRepository
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.insurance.info.response.GetInfoResponse
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceDetails
import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm
import uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceVm

// J45: an insurance's form (its fields), the price of the filled form (an unfilled field is refused
// and the refusal reaches the screen) and the purchase from a card, once per priced offer.
@RunWith(RobolectricTestRunner::class)
class InsurancePurchaseTest {

    /**
     * Returns no cards for any query: an empty list, or null for any id.
     */
    private val noCards = object : CardRepository {
        override fun getAllCards(): List<Card> = emptyList()
        override fun getPendingCards(): List<Card> = emptyList()
        override fun getCardById(tokenId: String?): Card? = null
    }

    @Test
    fun policyIsPricedFromTheFilledFormAndBoughtOnce() {
        val backend = BackendServer.startSeeded(0)
        try {
            // As ViewModelFactoryModule builds it.
            val repository = InsuranceRepository(remoteOn(backend.baseUrl(), logIn(backend)), noCards,
                ResponseMapper(4), ResponseMapper(6), ModelMapper(8))
            val form = InsuranceVm(repository, Dispatchers.IO)
            // Loads the form for product "1" of the INSURANCE service, and the awaited SUCCESS
            // gives the field names the filled form must supply.
            form.getDetails("INSURANCE", "1")
            idleUntil { form.details.value?.status == ResultStatus.SUCCESS }
            val fields = (form.details.value!!.data as UiInsuranceDetails).serviceData.fields
            assertEquals(listOf("govNumber", "techPassport"), fields.map { it.name })

            val filled = JsonObject().apply { addProperty("govNumber", "01A123BC") }
            // Only govNumber is filled, so pricing is expected to end in FAILED. That is a
            // different status from the ERROR awaited after the repeated purchase.
            form.getInsuranceInfo("u-1", filled, 1, "osago", "INSURANCE")
            idleUntil { form.info.value?.status == ResultStatus.FAILED }

            // The same object grows, so the second call sends both fields the form listed, and the
            // answer carries the offer's price in summa.
            filled.addProperty("techPassport", "AAF1234567")
            form.getInsuranceInfo("u-1", filled, 1, "osago", "INSURANCE")
            idleUntil { form.info.value?.status == ResultStatus.SUCCESS }
            val offer = (form.info.value!!.data as GetInfoResponse).data
            assertEquals(16000000L, offer.summa)

            val purchase = JsonObject().apply {
                // The purchase names the offer by its kassa_id and the paying card by its uuid on
                // the server.
                addProperty("kassa_id", offer.kassa_id)
                addProperty("cardUuid", "c-1")
            }
            val next = InsuranceNextVm(repository)
            next.getInsuranceAccept("INSURANCE", purchase)
            idleUntil { next.insuranceAcceptState.value?.status == ResultStatus.SUCCESS }
            // The success payload stays raw JSON, and the policy sits under its data member.
            val policy = (next.insuranceAcceptState.value!!.data as JsonObject).getAsJsonObject("data")
            assertTrue(policy.get("policyNumber").asString.isNotEmpty())

            // The priced offer is used up by the purchase.
            next.getInsuranceAccept("INSURANCE", purchase)
            // The identical body is sent again, and the wait ends only on ERROR, which is how a
            // used-up offer shows.
            idleUntil { next.insuranceAcceptState.value?.status == ResultStatus.ERROR }
        } finally {
            // Runs even when an assertion above fails, so the server does not outlive the test.
            backend.stop()
        }
    }
}
