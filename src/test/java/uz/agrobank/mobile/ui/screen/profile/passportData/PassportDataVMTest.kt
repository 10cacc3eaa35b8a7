/*
 * Saves passport data and reads it back, and checks when the passport form counts as complete. The
 * view model is built per test instance with a logged-in remote. Sending takes a raw JSON body,
 * and each result is polled until success.
 */
package uz.agrobank.mobile.ui.screen.profile.passportData

import app.callbacks.ResultStatus
import app.passportdata.PassportRepositoryHolder
import backend.BackendServer
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn

@RunWith(RobolectricTestRunner::class)
class PassportDataVMTest {
    private val backend = BackendServer.startSeeded(0)
    private val vm = PassportDataVM(PassportRepositoryHolder(remoteOn(backend.baseUrl(), logIn(backend))))

    @After
    fun tearDown() = backend.stop()

    private fun body(serie: String) =
        """{"serie":"$serie","number":"1234567"}""".toRequestBody("application/json".toMediaType())

    @Test
    fun savedPassport_isReadBack() {
        // The series is sent in lower case, and the read-back below looks for it in upper case.
        vm.sendPassport("PASSPORT", body("ab"))
        idleUntil { vm.setResult.value?.status == ResultStatus.SUCCESS }

        vm.requestPassport("PASSPORT", JsonObject())
        idleUntil { vm.getResult.value?.status == ResultStatus.SUCCESS }

        val passport = vm.getResult.value!!.data.toString()
        assertEquals(true, passport.contains("AB"))
    }

    @Test
    fun form_mayBeSentOnlyWithEveryTextAndTheThreePhotos() {
        // Every argument except the middle name and the last flag stays fixed, so each check
        // isolates one of them.
        fun check(middleName: String, selfie: Boolean): Boolean? {
            vm.validateFields("Ali", "Valiyev", middleName, "1990-01-01", "Tashkent", "UZB", "Tashkent", "Street 1",
                "1234567", "AB", "12345678901234", "IIV", "2020-01-01", "2030-01-01", true, true, selfie)
            return vm.formValid.value
        }
        assertEquals(true, check("Olimovich", selfie = true))
        // A middle name of a single space counts as missing.
        assertEquals(false, check(" ", selfie = true))
        assertEquals(false, check("Olimovich", selfie = false))
    }
}
