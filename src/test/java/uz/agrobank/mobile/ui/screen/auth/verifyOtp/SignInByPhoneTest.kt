package uz.agrobank.mobile.ui.screen.auth.verifyOtp

import android.content.Context
import androidx.room.Room
import app.atm2.BankomatRepository
import app.callbacks.ResultStatus
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.regphone.RegPhoneRepository
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.SupportRepositoryImpl
import otp.PartnerDaoHolder
import p04.idleUntil
import p04.remoteOn
import ui.mainpassword.WrapperHolder
import uz.agrobank.mobile.db.room.AgroRoomDatabase
import uz.agrobank.mobile.db.room.AgroSecondDatabase
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneVM

// Sign-up and log-in by phone (J02, J03): the phone step of RegPhoneVM (built as the app's DI builds
// it), the SMS code step of VerifyOtpVM, then the password step of MainPasswordVerifyVM, as the
// screens call them, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInByPhoneTest {
    private val backend = BackendServer.startSeeded(0)
    private val remote = remoteOn(backend.baseUrl())
    private val otp = VerifyOtpVM(PartnerDaoHolder(remote))
    private val password = MainPasswordVerifyVM(WrapperHolder(remote))

    private val context = RuntimeEnvironment.getApplication() as Context
    private val db = Room.inMemoryDatabaseBuilder(context, AgroRoomDatabase::class.java).allowMainThreadQueries().build()
    private val secondDb = Room.inMemoryDatabaseBuilder(context, AgroSecondDatabase::class.java).allowMainThreadQueries().build()
    private val phoneStep = RegPhoneVM(
        RegPhoneRepository(remote, SupportRepositoryImpl(secondDb.supportDao), ModelMapper(13), ResponseMapper(10)),
        BankomatRepository(remote, db.atmDao, db.filialDao, ModelMapper(11), ModelMapper(12), ResponseMapper(8), ResponseMapper(9)),
    )

    @After
    fun tearDown() {
        db.close()
        secondDb.close()
        backend.stop()
    }

    private fun sendCode(typed: String): String {
        phoneStep.signUp(RegPhoneVM.normalizePhone(typed))
        idleUntil { phoneStep.signUpResult.value?.status.let { it == ResultStatus.SUCCESS || it == ResultStatus.ERROR } }
        val answer = phoneStep.signUpResult.value!!.data as JsonObject
        return answer.getAsJsonObject("data").get("token").asString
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
        val token = sendCode("93 555 00 11")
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
