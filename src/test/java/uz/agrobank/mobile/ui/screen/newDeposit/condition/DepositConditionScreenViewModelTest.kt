package uz.agrobank.mobile.ui.screen.newDeposit.condition

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.remote.openDepositAccept
import backend.BackendServer
import closedeposit.CloseDepositRepository
import com.google.gson.JsonObject
import depositcondition.DepositConditionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreenVM

// J40: opening a deposit (the product's least sum holds) and closing one, through the view models
// and the app's remote source.
@RunWith(RobolectricTestRunner::class)
class DepositConditionScreenViewModelTest {

    @Test
    fun openBelowTheLeastSumIsRefused_openAtItIsConfirmed_closeAsksToConfirmThePayout() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val vm = DepositConditionScreenViewModel(DepositConditionRepository(remote, NoCardDao))

            // "Savings 12" takes at least 1 000 000.00.
            vm.openDeposit("DEPOSIT", open(99999999))
            idleUntil { vm.openResult.value?.status == ResultStatus.ERROR }
            vm.openDeposit("DEPOSIT", open(100000000))
            idleUntil { vm.openResult.value?.status == ResultStatus.SUCCESS }
            val confirm = vm.openResult.value!!.data!!.getAsJsonObject("data")
            assertEquals("1 000 000.00 UZS", confirm.get("amount").asString)

            val accepted = runBlocking {
                remote.openDepositAccept("DEPOSIT", JsonObject().apply { add("kassa_id", confirm.get("kassa_id")) })
            }
            assertTrue(accepted.isSuccessful)

            val close = CloseDepositScreenVM(CloseDepositRepository(remote, NoCardDao))
            close.closeDeposit("DEPOSIT", JsonObject().apply {
                addProperty("book_id", "501")
                addProperty("card_uuid", "c-1")
            })
            idleUntil { close.closeResult.value?.status == ResultStatus.SUCCESS }
            assertEquals("confirm", close.closeResult.value!!.data!!.getAsJsonObject("action").get("step").asString)
        } finally {
            backend.stop()
        }
    }

    private val NoCardDao = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao

    private fun open(sum: Long) = JsonObject().apply {
        addProperty("id", 1)
        addProperty("card_uuid", "c-1")
        addProperty("amount", sum)
    }
}
