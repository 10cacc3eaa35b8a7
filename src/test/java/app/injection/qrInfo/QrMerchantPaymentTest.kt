/*
 * Runs two merchant payments against a seeded in-process backend, logged in and reached through
 * one remote. The first test finds a merchant by service id through the scanner view model and
 * checks the merchant info request. It then creates a payment from the first card and accepts it
 * by the kassa_id that the create response returns. The second test generates a bill for a partner
 * and lists it through the issued-invoices view model. It pays that bill's partner and amount the
 * same create-then-accept way, then expects the list to come back empty.
 */
package app.injection.qrInfo

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.error2.Result2
import app.hilt.invoicescreen.BillsFetchLambda
import app.midetro.PaymentInfoByIdFunction
import app.newcards.screen.CardHolder
import app.products.ApiRequests
import app.remote.infoFirstGetCash
import app.spot.qr.infoByServiceId
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.spotPayment.SpotPaymentMainModel
import uz.agrobank.mobile.newDataModel.spotPayment.bills.BillsResponseModel
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoVM
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM

// J37: a merchant found by its scanned QR is paid the typed sum from the card, through the view
// models of the scanner, the merchant's info and the QR payment (create, then accept).
@RunWith(RobolectricTestRunner::class)
class QrMerchantPaymentTest {

    @Test
    fun scannedMerchantIsPaidFromTheCard() {
        // The backend is started inside the try and stopped in the finally, so it is stopped even
        // when an assertion or a !! throws.
        val backend = BackendServer.startSeeded(0)
        try {
            // logIn runs against this backend, and its result goes to remoteOn together with the
            // base URL; every view model below talks through this one remote.
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val scanner = ScannerQrScreenVM(app.spot.qr.PersonalDataRemote(remote))
            runBlocking { scanner.infoByServiceId(21) }
            // The scanner publishes its answer as an event rather than returning it, and first()
            // suspends until that event arrives. The casts and !! fail the test if the event is
            // not a Result2 holding a SpotPaymentMainModel with a service.
            val service = ((runBlocking { scanner.events.first() } as Result2<*>).data as SpotPaymentMainModel).data!!.service!!

            val merchant = MerchantIdInfoVM(CardHolder(remote))
            // The function object is built and invoked at once; the merchant view model records
            // the outcome in its events, which the next line reads.
            runBlocking { PaymentInfoByIdFunction("", service.id!!, 200000, merchant)() }
            // replayCache.last() reads the newest kept event without waiting, so this relies on
            // runBlocking having finished the request first.
            assertEquals(ResultStatus.SUCCESS, (merchant.events.replayCache.last() as Result2<*>).status)

            // The payer card is the first card the P1.1 request lists; an empty list makes first()
            // throw.
            val card = runBlocking { infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first() }
            // The dynamic proxy answers every UserCardDao call with null, so the repository gets a
            // DAO with no database behind it.
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = QrInfoScreenVM(QrInfoScreenRepository(remote, cards), ApiRequests(remote))
            runBlocking { vm.createPayBody("", card.uuid!!, service.id!!, 200000) }
            // The create result reaches createPayHandler's state later, so idleUntil polls for
            // SUCCESS before kassa_id is read.
            idleUntil { vm.createPayHandler.state.value?.status == ResultStatus.SUCCESS }
            // kassa_id sits under the response's data object and is the only value from the create
            // step that acceptPayBody is given.
            val kassaId = (vm.createPayHandler.state.value!!.data as JsonObject).getAsJsonObject("data").get("kassa_id").asLong

            // Accepting uses the kassa_id from the create step, so it can only follow a create
            // that succeeded.
            runBlocking { vm.acceptPayBody("", kassaId) }
            idleUntil { vm.acceptPayHandler.state.value?.status == ResultStatus.SUCCESS }
        } finally {
            backend.stop()
        }
    }

    // An invoice a merchant issued is listed until it is paid: paying that merchant its sum from
    // the issued-invoices screen's choice settles the open bill, which leaves the list.
    @Test
    fun issuedInvoiceIsSettledByPayingItsSum() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            runBlocking {
                remote.spotPaymentService.generatePayment("P1.1", JsonObject().apply {
                    addProperty("partner_id", 31)
                    addProperty("amount", 150000)
                })
            }
            val invoices = IssuedInvoicesScreenVM(CardHolder(remote), getcash.ServiceHolder(remote))
            runBlocking { BillsFetchLambda("", invoices).run() }
            val bill = ((invoices.loadingState.value as Result2<*>).data as BillsResponseModel).data!!.billsList!!.single()

            val card = runBlocking { infoFirstGetCash(remote, "P1.1", JsonObject()).body()!!.data!!.cardsList!!.first() }
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = QrInfoScreenVM(QrInfoScreenRepository(remote, cards), ApiRequests(remote))
            runBlocking { vm.createPayBody("", card.uuid!!, bill.partnerId!!, bill.billInfo!!.amount!!.toLong()) }
            idleUntil { vm.createPayHandler.state.value?.status == ResultStatus.SUCCESS }
            val kassaId = (vm.createPayHandler.state.value!!.data as JsonObject).getAsJsonObject("data").get("kassa_id").asLong
            runBlocking { vm.acceptPayBody("", kassaId) }
            idleUntil { vm.acceptPayHandler.state.value?.status == ResultStatus.SUCCESS }

            runBlocking { BillsFetchLambda("", invoices).run() }
            assertEquals(0, ((invoices.loadingState.value as Result2<*>).data as BillsResponseModel).data!!.billsList!!.size)
        } finally {
            backend.stop()
        }
    }
}
