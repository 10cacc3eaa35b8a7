/*
 * Runs a UZS to USD conversion end to end. Balances are read, a conversion is created, its
 * kassa_id is accepted, and balances are read again. Created results arrive on a channel rather
 * than a holder, so the wait loop pulls from it. A second test checks the local validity rule,
 * which needs no login.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion

import app.error2.Result2
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsToUsdConversionScreenRepository
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM

@RunWith(RobolectricTestRunner::class)
class OnlineConversionTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    private fun balances(vm: UzsUsdConversionScreenVM): Map<String?, Long?> {
        // Clearing the holder first keeps the wait below from ending on the previous list.
        vm.agroCardList.value = null
        vm.getAgroCardList("P3", JsonObject())
        idleUntil { vm.agroCardList.value?.status == 1 }
        return vm.agroCardList.value!!.data!!.data!!.cardsList!!.associate { it.uuid to it.balance }
    }

    @Test
    fun uzsToUsd_createThenAccept_movesMoneyAtTheBankRate() {
        val vm = UzsUsdConversionScreenVM(UzsToUsdConversionScreenRepository(remoteOn(backend.baseUrl(), logIn(backend))))
        val before = balances(vm)

        // 127 500 UZS at the bank's selling rate (12 750) buy 10 USD
        vm.conversionCreate("P3", JsonObject().apply {
            addProperty("cardFrom", "c-1"); addProperty("cardTo", "c-3"); addProperty("amount", 12_750_000)
        })
        var created: Result2<ResponseInfoP2pModel>? = null
        // Each pass takes at most one item from the channel and keeps the latest one; the wait
        // ends only once that item has status 1.
        idleUntil { vm.conversionCreateFlow.tryReceive().getOrNull()?.let { created = it }; created?.status == 1 }
        val kassaId = created!!.data!!.data!!.kassaId!!

        vm.acceptConversion(JsonObject().apply { addProperty("kassa_id", kassaId) })
        idleUntil { vm.conversionAcceptResult.value?.status == 1 }

        val after = balances(vm)
        // Amounts are in hundredths. 12 750 000 is 127 500.00 UZS, which at 12 750 buys 10.00 USD,
        // credited as 1 000.
        assertEquals(before["c-1"]!! - 12_750_000, after["c-1"])
        assertEquals(before["c-3"]!! + 1_000, after["c-3"])
    }

    @Test
    fun conversionValidity_needsAnActiveCardAndASumWithinLimitsAndBalance() {
        val vm = UzsUsdConversionScreenVM(UzsToUsdConversionScreenRepository(remoteOn(backend.baseUrl())))
        // Each call changes only one argument. Dropping the third argument to 999, setting the
        // status to "blocked", or leaving the first string empty each makes the result false.
        vm.updateConversionValidity("10", 10.0, 5_000, 1, 100, "active")
        assertEquals(true, vm.conversionValid.value)
        vm.updateConversionValidity("10", 10.0, 999, 1, 100, "active")
        assertEquals(false, vm.conversionValid.value)
        vm.updateConversionValidity("10", 10.0, 5_000, 1, 100, "blocked")
        assertEquals(false, vm.conversionValid.value)
        vm.updateConversionValidity("", 10.0, 5_000, 1, 100, "active")
        assertEquals(false, vm.conversionValid.value)
    }
}
