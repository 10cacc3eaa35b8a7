package app.velvitro.step1

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.error2.Result2
import app.remote.checkVelviTro
import backend.BackendServer
import com.google.gson.JsonObject
import credit.SendRequestContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import uz.agrobank.mobile.newDataModel.credit.velvitro.Data
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM

// J41: an online micro-loan application's scoring reaches the first step's view model.
@RunWith(RobolectricTestRunner::class)
class VelviTroScoringTest {

    @Test
    fun scoringApprovesWhatTheIncomeAllowsAndRefusesBelowMinimum() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = VelviTroFirstStepVM(SendRequestContinuation(remote, object : app.local.VelvitroLocalDataSource {}), VelviTroFirstStepRepository(remote, cards))

            val approved = score(vm, apply(remote, income = null))
            assertEquals(ResultStatus.SUCCESS, approved.status)
            assertEquals("loan_form", (approved.data as CreditGetScoring).action!!.step)
            assertEquals(100000000L, (approved.data as CreditGetScoring).data!!.loanData!!.summa)

            // An income below the product's minimum is refused at scoring: the answer's step says so.
            val refused = score(vm, apply(remote, income = 100000000)).data as CreditGetScoring
            assertEquals("error_scoring", refused.action!!.step)
        } finally {
            backend.stop()
        }
    }

    private fun apply(remote: app.remote.RemoteDataSource, income: Long?): String = runBlocking {
        val body = JsonObject().apply {
            addProperty("id", 2)
            addProperty("amount", 100000000)
            addProperty("months", 12)
            if (income != null) addProperty("income", income)
        }
        val response = checkVelviTro(remote, "P3.1", body).body()!!
        val data = response.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(response) as Data
        data.creditBody!!
    }

    private fun score(vm: VelviTroFirstStepVM, bprId: String): Result2<*> = runBlocking {
        launch { RequestVelviTroScoringCoroutine(vm, "P3.1", bprId, JsonObject()).invoke() }
        vm.eventChannel.receive() // the loading state first
        vm.eventChannel.receive() as Result2<*>
    }
}
