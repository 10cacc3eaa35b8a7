/*
 * Checks that QRPaymentScreenVM's createQr returns a QR string tied to the user's own card. The
 * test logs in to a seeded backend and takes the uuid of the first card from the cash info call.
 * It sends that uuid with an amount, waits for qrResult to report SUCCESS, and then requires the
 * returned string to start with "p2p:" followed by the uuid.
 */
package qrpayment

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreenVM

// J37: the QR payment screen's view model asks the backend for the QR code of the user's own card.
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest {

    @Test
    fun qrCodeForOwnCard() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val own = runBlocking { app.remote.infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first().uuid }
            // The handler returns null for every UserCardDao call, so the repository runs without
            // a card database.
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = QRPaymentScreenVM(QrPaymentRepository(remote, cards))

            vm.createQr("P1.1", JsonObject().apply { addProperty("card_uuid", own); addProperty("amount", 500000) })
            idleUntil { vm.qrResult.value?.status == ResultStatus.SUCCESS }
            // The qr field is read from a nested data object when there is one, else from the top
            // level, so the check holds for either response shape.
            val qr = (vm.qrResult.value!!.data as JsonObject).getAsJsonObject("data")?.get("qr")?.asString
                ?: (vm.qrResult.value!!.data as JsonObject).get("qr").asString
            assertTrue(qr, qr.startsWith("p2p:$own"))
        } finally {
            backend.stop()
        }
    }
}
