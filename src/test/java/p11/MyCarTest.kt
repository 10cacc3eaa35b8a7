/*
 * Checks the car list and the adding of a car against a seeded backend server reached with a
 * logged-in client. MyAutoFirstScreenViewModel lists the plates and AddAutoScreenViewModel adds a
 * car. Both use the same remote client, so a car added through one shows in the next listing of
 * the other. The plates helper reloads the list each time it is called, and the test calls it once
 * before and once after the adds.
 */
package p11

import app.api.InsuranceRepository
import app.callbacks.ResultStatus
import app.card.repository.CardRepository
import app.deposit.DepositDependencies
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.payment.PaymentRepository
import backend.BackendServer
import com.google.gson.JsonObject
import myauto.MyAutoHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.myAuto.main.MyAutoListDataModel
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel
import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreenViewModel

// J47: the user's cars, and a car added by its number, taken only with its own technical passport.
@RunWith(RobolectricTestRunner::class)
class MyCarTest {

    /**
     * Returns no cards for any query, so the insurance repository is built without local cards.
     */
    private val noCards = object : CardRepository {
        override fun getAllCards(): List<Card> = emptyList()
        override fun getPendingCards(): List<Card> = emptyList()
        override fun getCardById(tokenId: String?): Card? = null
    }

    private fun plates(vm: MyAutoFirstScreenViewModel): List<String?> {
        // Clearing the state is needed on the second call: the previous SUCCESS would otherwise
        // end the wait before the new answer arrives, and the old list would be returned.
        vm.myAutoListState.value = null
        vm.getMyAutoList("MY_AUTO", JsonObject())
        idleUntil { vm.myAutoListState.value?.status == ResultStatus.SUCCESS }
        // pPlateNumber may be null, hence the List<String?> result.
        return (vm.myAutoListState.value!!.data as MyAutoListDataModel).data!!.result!!.map { it.pPlateNumber }
    }

    @Test
    fun carIsAddedByNumberWithItsTechPassport() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            // The partner catalogue is not read by the car list; it is allocated without its stores.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val payments = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, PaymentRepository::class.java) as PaymentRepository
            val cars = MyAutoFirstScreenViewModel(
                InsuranceRepository(remote, noCards, ResponseMapper(4), ResponseMapper(6), ModelMapper(8)), payments, MyAutoHolder(remote))
            // Before any add, the seeded user has exactly one car.
            assertEquals(listOf("01A123BC"), plates(cars))

            val add = AddAutoScreenViewModel(DepositDependencies(remote))
            // This passport is the one paired with plate 01A123BC in the insurance test, so with
            // another plate the add is expected to end in ERROR.
            add.addCar("MY_AUTO", JsonObject().apply { addProperty("govNumber", "30B456CD"); addProperty("techPassport", "AAF1234567") })
            idleUntil { add.addResult.value?.status == ResultStatus.ERROR }
            // The same plate, written with a space and in lower case, with another passport, is
            // accepted. The listing below shows it as 30B456CD, so the stored number is
            // normalised.
            add.addCar("MY_AUTO", JsonObject().apply { addProperty("govNumber", "30 b456cd"); addProperty("techPassport", "AAG7654321") })
            idleUntil { add.addResult.value?.status == ResultStatus.SUCCESS }

            // The new car follows the existing one in the listing.
            assertEquals(listOf("01A123BC", "30B456CD"), plates(cars))
        } finally {
            backend.stop()
        }
    }
}
