package app.spot.qr

import app.callbacks.ResultStatus
import app.error2.Result2
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.spotPayment.SpotPaymentMainModel
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM

// J37: a scanned merchant QR's service is looked up through the QR scanner's view model.
class ScannerQrServiceTest {

    @Test
    fun scannedServiceIsLookedUpAndUnknownOnesRefused() {
        val backend = BackendServer.startSeeded(0)
        try {
            val vm = ScannerQrScreenVM(PersonalDataRemote(remoteOn(backend.baseUrl(), logIn(backend))))
            runBlocking { vm.infoByServiceId(11) }
            val found = runBlocking { vm.events.first() } as Result2<*>
            assertEquals(ResultStatus.SUCCESS, found.status)
            assertEquals(11, (found.data as SpotPaymentMainModel).data!!.service!!.id)

            runBlocking { vm.infoByServiceId(999) }
            assertEquals(ResultStatus.ERROR, (runBlocking { vm.events.first() } as Result2<*>).status)
        } finally {
            backend.stop()
        }
    }
}
