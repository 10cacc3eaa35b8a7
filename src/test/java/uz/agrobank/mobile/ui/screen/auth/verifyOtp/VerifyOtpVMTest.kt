/*
 * Signs a phone number up through AuthContinuation on a seeded backend to get an OTP token. It
 * then asks VerifyOtpVM to resend the SMS and checks that the resend answer carries a different
 * token.
 */
package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import app.callbacks.ResultStatus
import app.remote.AuthContinuation
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.PartnerDaoHolder
import p04.idleUntil
import p04.remoteOn

@RunWith(RobolectricTestRunner::class)
class VerifyOtpVMTest {
    private val backend = BackendServer.startSeeded(0)
    /**
     * Properties are initialized in declaration order, so the backend is already running when its
     * base URL is read here.
     */
    private val remote = remoteOn(backend.baseUrl())
    private val vm = VerifyOtpVM(PartnerDaoHolder(remote))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun resend_sendsANewCodeUnderANewToken() {
        val phone = "998901112233"
        // The continuation is invoked directly as a suspend call, and its body's data.token is the
        // token the resend must replace.
        val signUp = runBlocking {
            AuthContinuation(remote, "AUTH", "", JsonObject().apply { addProperty("phone", phone) })()
        }
        val token = (signUp.body() as JsonObject).getAsJsonObject("data").get("token").asString

        // The resend sends an empty JSON body; only the token identifies the pending sign-up.
        vm.resendSms("AUTH", token, JsonObject())
        idleUntil { vm.resendOtpResponse.value?.status == ResultStatus.SUCCESS }
        val newToken = (vm.resendOtpResponse.value!!.data as JsonObject).getAsJsonObject("data").get("token").asString
        assertNotEquals(token, newToken)
    }
}
