package uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen

import app.callbacks.ResultStatus
import app.deposit.DepositDependencies
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import app.products.ApiRequests
import app.remote.checkVelviTro
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import deposit.DepositDataHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.UserCreditsModel
import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditVM
import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.loadCredits
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelviTroGraphVM
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.loadGraph

// J41/J42: an approved micro-loan is paid out to a card (not above the approved sum), then shows
// among the user's loans with a schedule that repays exactly what was paid out.
@RunWith(RobolectricTestRunner::class)
class VelviTroPayoutTest {

    @Test
    fun payoutIsCappedByTheApproval_theNewLoanIsListed_itsScheduleRepaysThePrincipal() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            // The confirm screen's settings are not read by the pay-out; SecurePrefs is allocated without its keystore.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val prefs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, SecurePrefs::class.java) as AppPreferences
            val bprId = runBlocking {
                val answer = checkVelviTro(remote, "P3.1", JsonObject().apply {
                    addProperty("id", 2); addProperty("amount", 100000000); addProperty("months", 12)
                }).body()
                Gson().toJsonTree(answer).asJsonObject.getAsJsonObject("data").get("creditBody").asString
            }

            val confirm = VelviTroConfirmVM(prefs, ApiRequests(remote))
            confirm.payOut(bprId, payout(200000000))
            idleUntil { confirm.payoutResult.value?.status == ResultStatus.ERROR }
            confirm.payOut(bprId, payout(60000000))
            idleUntil { confirm.payoutResult.value?.status == ResultStatus.SUCCESS }

            val credits = AllCreditVM(DepositDataHolder(remote))
            credits.loadCredits("CREDIT")
            idleUntil { (credits.creditState.value as? app.error2.Result2<*>)?.status == ResultStatus.SUCCESS }
            val loan = ((credits.creditState.value as app.error2.Result2<*>).data as UserCreditsModel).data!!.creditList!!
                .single { it.takenAmount == 60000000L && it.bprId.isNullOrEmpty() }

            val graph = VelviTroGraphVM(DepositDependencies(remote))
            graph.loadGraph("P3.1", loan.anketa)
            idleUntil { graph.graphData.value?.status == ResultStatus.SUCCESS }
            val months = graph.graphData.value!!.data!!.data!!.response!!
            assertEquals(12, months.size)
            assertEquals(60000000, months.sumOf { it.amount!! })
            assertTrue(months.first().fee!! > months.last().fee!!)
        } finally {
            backend.stop()
        }
    }

    private fun payout(sum: Long) = JsonObject().apply {
        addProperty("cardUuid", "c-1")
        addProperty("amount", sum)
    }
}
