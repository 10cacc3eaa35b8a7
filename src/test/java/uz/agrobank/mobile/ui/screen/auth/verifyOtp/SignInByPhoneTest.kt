package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import app.callbacks.ResultStatus
import app.remote.AuthContinuation
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.PartnerDaoHolder
import p04.idleUntil
import p04.remoteOn
import ui.mainpassword.WrapperHolder
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM

// Sign-up and log-in by phone (J02, J03): the SMS code step of VerifyOtpVM, then the password step
// of MainPasswordVerifyVM, as the screens call them, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInByPhoneTest {
    private val backend = BackendServer.startSeeded(0)
    private val remote = remoteOn(backend.baseUrl())
    private val otp = VerifyOtpVM(PartnerDaoHolder(remote))
    private val password = MainPasswordVerifyVM(WrapperHolder(remote))

    @After
    fun tearDown() = backend.stop()

    private fun sendCode(phone: String): String = runBlocking {
        val answer = AuthContinuation(remote, "U1", "", JsonObject().apply { addProperty("phone", phone) })()
        (answer.body() as JsonObject).getAsJsonObject("data").get("token").asString
    }

    private fun checkCode(token: String, code: String) {
        otp.checkSms(VerifyOtpScreen.COMPONENT_CODE, JsonObject().apply {
            addProperty("smsCode", code)
            addProperty("uuid", token)
        })
        idleUntil { otp.checkSmsResult.value?.status.let { it == ResultStatus.SUCCESS || it == ResultStatus.ERROR } }
    }

    @Test
    fun newNumber_rightCodeAndPassword_createTheAccountAndOpenASession() {
        val phone = "998935550011"
        val token = sendCode(phone)
        checkCode(token, backend.store().lastCode(phone))
        val step = (otp.checkSmsResult.value!!.data as JsonObject).getAsJsonObject("action").get("step").asString
        assertEquals("register", step)

        password.verifyPassword("U4", token, "Abcdef1!")
        idleUntil { password.verifyResult.value?.status == ResultStatus.SUCCESS }
        val tokens = password.verifyResult.value!!.data!!.getAsJsonObject("data").getAsJsonObject("tokens")
        assertTrue(tokens.get("access_token").asString.isNotEmpty())
    }

    @Test
    fun wrongCode_isRefused_andThePasswordStepStaysClosed() {
        val phone = "998901234567"
        val token = sendCode(phone)
        val wrong = if (backend.store().lastCode(phone) == "000000") "111111" else "000000"
        checkCode(token, wrong)
        assertEquals(ResultStatus.ERROR, otp.checkSmsResult.value!!.status)

        password.verifyPassword("U4", token, "secret12")
        idleUntil { password.verifyResult.value?.status == ResultStatus.ERROR }
        assertEquals("Confirm the phone number by SMS first", password.verifyResult.value!!.dataError!!.message)
    }
}
