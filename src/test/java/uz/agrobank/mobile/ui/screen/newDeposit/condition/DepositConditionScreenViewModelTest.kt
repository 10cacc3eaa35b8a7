/*
 * Opens a deposit through the condition view model and then accepts it with the remote call
 * directly. The open answer holds a formatted amount and a kassa_id, and the accept call needs
 * that kassa_id. The backend is started inside the test and stopped in finally, so no @After is
 * needed.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.condition

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.remote.openDepositAccept
import backend.BackendServer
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

// J40: opening a deposit through the condition screen's view model and the app's remote source
// (closing one is P10JourneyTest.closeDeposit).
@RunWith(RobolectricTestRunner::class)
class DepositConditionScreenViewModelTest {

    @Test
    fun openIsHeldThenConfirmed() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val vm = DepositConditionScreenViewModel(DepositConditionRepository(remote, NoCardDao))

            vm.openDeposit("DEPOSIT", open(100000000))
            idleUntil { vm.openResult.value?.status == ResultStatus.SUCCESS }
            val confirm = vm.openResult.value!!.data!!.getAsJsonObject("data")
            // 100000000 is sent in hundredths, which is 1 000 000.00 UZS.
            assertEquals("1 000 000.00 UZS", confirm.get("amount").asString)

            val accepted = runBlocking {
                remote.openDepositAccept("DEPOSIT", JsonObject().apply { add("kassa_id", confirm.get("kassa_id")) })
            }
            assertTrue(accepted.isSuccessful)
        } finally {
            backend.stop()
        }
    }

    /**
     * Every method of this proxy returns null. A DAO method with a primitive return type would
     * throw NullPointerException if it were called, because a proxy cannot unbox null.
     */
    private val NoCardDao = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao

    private fun open(sum: Long) = JsonObject().apply {
        addProperty("id", 1)
        addProperty("card_uuid", "c-1")
        addProperty("amount", sum)
    }
}
