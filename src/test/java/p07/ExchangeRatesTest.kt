package p07

import app.exchange.ExchangeModule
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
import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreenVM

// J19: the bank's buy/sale rates and the central bank's rates, each screen's view model on the backend.
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesTest {

    @Test
    fun bankAndCentralBankRatesComeFromTheBackend() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val bank = AgroCourseScreenVM(ExchangeModule(remote))
            val cb = MarkaziyBankKursiScreenVM(ServiceHolder(remote))
            bank.getAgroCourse()
            cb.getBankCourse()
            idleUntil { bank.courseLiveData.value?.status == 1 && cb.courseLiveData.value?.status == 1 }

            val usd = bank.courseLiveData.value!!.data!!.data!!.course!!.first { it.ccy == "USD" }
            assertEquals("12650.0" to "12750.0", usd.buy to usd.sale)
            assertEquals("12700.0", cb.courseLiveData.value!!.data!!.data!!.course!!.first { it.Ccy == "USD" }.Rate)
        } finally {
            backend.stop()
        }
    }
}
