/*
 * Starts a seeded backend, logs in, and has the central bank rates view model load its rates. It
 * then checks the USD entry's rate once its LiveData reaches status 1.
 */
package p07

import app.fragment.ServiceHolder
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.exchangeRate.cb.MarkaziyBankKursiScreenVM

// J19: the central bank's rates through their screen's view model on the backend (the bank's own rates are
// P07JourneyTest.mainScreenRatesAndServices).
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesTest {

    @Test
    fun centralBankRatesComeFromTheBackend() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val cb = MarkaziyBankKursiScreenVM(ServiceHolder(remote))
            cb.getBankCourse()
            // The value is set asynchronously, so polling stops only once status is 1.
            idleUntil { cb.courseLiveData.value?.status == 1 }
            // Rate is compared as text, so its formatting must match exactly.
            assertEquals("12700.0", cb.courseLiveData.value!!.data!!.data!!.course!!.first { it.Ccy == "USD" }.Rate)
        } finally {
            backend.stop()
        }
    }
}
