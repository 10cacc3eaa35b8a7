package uz.agrobank.mobile.ui.screen.newDeposit.allDeposit

import app.callbacks.ResultStatus
import app.deposit.DepositDependencies
import app.faq.FaqDependencies
import app.remote.putMoneyDepositAcceptCall
import app.remote.putMoneyDepositCall
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.loadHistory

// J39: the user's deposits and a deposit's history, through the list and operations view models
// and the app's remote source.
@RunWith(RobolectricTestRunner::class)
class DepositAllListScreenVMTest {

    @Test
    fun depositsAreListed_aTopUpShowsInTheHistoryWithTheNewBalance_anotherUsersDepositIsNotFound() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val list = DepositAllListScreenVM(FaqDependencies(remote))
            list.loadDeposits("DEPOSIT", JsonObject())
            idleUntil { list.deposits.value?.status == ResultStatus.SUCCESS }
            val deposit = list.deposits.value!!.data!!.data!!.response!!.single()
            assertEquals(501, deposit.depositId)
            assertEquals("500 000.00 UZS", deposit.sOutFormatted)

            // 100 000.00 from the UZS card, held and then confirmed.
            runBlocking {
                val held = putMoneyDepositCall(remote, "DEPOSIT", JsonObject().apply {
                    addProperty("book_id", "501"); addProperty("cardUuid", "c-1"); addProperty("amount", 10000000)
                }).body()!!.getAsJsonObject("data")
                putMoneyDepositAcceptCall(remote, "DEPOSIT", JsonObject().apply { add("kassa_id", held.get("kassa_id")) })
            }
            val operations = DepositAllOperationScreenVM(DepositDependencies(remote))
            operations.loadHistory("DEPOSIT", JsonObject().apply { addProperty("book_id", "501") })
            idleUntil { (operations.operationState.value as? app.error2.Result2<*>)?.status == ResultStatus.SUCCESS }
            val entry = ((operations.operationState.value as app.error2.Result2<*>).data as DepositHistoryDataModel).data!!.list!!.single()!!
            assertEquals("100 000.00 UZS", entry.circulate_formatted)
            assertEquals("600 000.00 UZS", entry.saldo_formatted)

            // The second seeded client has no deposit 501.
            val other = DepositAllOperationScreenVM(DepositDependencies(remoteOn(backend.baseUrl(), logIn(backend, "998907654321", "qwerty99"))))
            other.loadHistory("DEPOSIT", JsonObject().apply { addProperty("book_id", "501") })
            idleUntil { (other.operationState.value as? app.error2.Result2<*>)?.status == ResultStatus.ERROR }
        } finally {
            backend.stop()
        }
    }
}
