package app.remote

import app.api2.AuthApi
import app.data.deposit.DepositApi
import app.myauto.network.MyAutoApi
import app.network.cards.CardApi
import app.network2.PaymentApi
import app.notification.api.NotificationApi
import app.p2p.api.P2pApi
import app.payment.session.EEService
import app.settings.api.SettingsApi
import app.valvoro.ValvoroApi
import api.MyHomeApi
import api.spotpayment.SpotPaymentApi
import chat.ChatApi
import com.google.gson.JsonObject
import conversion.api.ConversionApi
import http.RetrofitClient
import insurance.api.InsuranceApi
import kotlinx.coroutines.runBlocking
import myid.IdApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import syvaza.SyvaZaApi
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse
import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest
import velvitro.VelvitroApi
import virtualcard.VirtualCardService
import auth.service.AuthApi as RegisterApi

class RemoteDataSourceTest {
    private val server = MockWebServer()
    private lateinit var remote: RemoteDataSource

    @Before
    fun setUp() {
        server.start()
        // Built as the app's DI builds it: one client on the configured base URL, one service per API.
        val client = RetrofitClient(server.url("/api").toString())
        remote = RemoteDataSource(
            client, client.create(P2pApi::class.java), client.create(CardApi::class.java),
            client.create(IdApi::class.java), client.create(ChatApi::class.java),
            client.create(AuthApi::class.java), client.create(MyHomeApi::class.java),
            client.create(EEService::class.java), client.create(MyAutoApi::class.java),
            client.create(PaymentApi::class.java), client.create(SettingsApi::class.java),
            client.create(DepositApi::class.java), client.create(RegisterApi::class.java),
            client.create(ValvoroApi::class.java), client.create(VelvitroApi::class.java),
            client.create(InsuranceApi::class.java), client.create(ConversionApi::class.java),
            client.create(SpotPaymentApi::class.java), client.create(VirtualCardService::class.java),
            client.create(SyvaZaApi::class.java), client.create(NotificationApi::class.java)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun callsReachTheBackendAndParseItsAnswers() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"action":{"step":"ok"},"data":{"list":[{"region":"Toshkent"}]}}"""))
        val atms = BankomatsFetch(remote, "ATM_SCREEN", "atm")()
        val atmRequest = server.takeRequest()
        assertEquals("GET", atmRequest.method)
        assertEquals("/api/v1/settings/list/atm", atmRequest.path)
        assertEquals("ATM_SCREEN", atmRequest.getHeader("x-component-code"))
        val atmBody: BankomatAtmResponse = atms.body()!!
        assertEquals("ok", atmBody.action?.step)
        assertEquals(1, atmBody.data?.list?.size)

        server.enqueue(MockResponse().setBody("""{"action":{"step":"done"},"data":{"totalPages":3,"page":1}}"""))
        val request = HistoryTransactionsPagingRequest("01", listOf("u1"), "card-1", "1", "20", "2026-01-01", "2026-02-01")
        val history = HistoryTransactionsContinuation(remote, "HISTORY", request)()
        val historyRequest = server.takeRequest()
        assertEquals("POST", historyRequest.method)
        assertEquals("/api/v2/cards/monitoring", historyRequest.path)
        assertEquals(
            """{"region":"01","usernames":["u1"],"cardId":"card-1","page":"1","size":"20","from":"2026-01-01","to":"2026-02-01"}""",
            historyRequest.body.readUtf8()
        )
        assertEquals(3, history.body()?.data?.totalPages)
    }

    @Test
    fun deleteWithBodyAndErrorAnswers() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"card not found"}"""))
        val body = JsonObject().apply { addProperty("uuid", "c-9") }
        val response = remote.deleteUserCard("CARDS", body)
        val recorded = server.takeRequest()
        assertEquals("DELETE", recorded.method)
        assertEquals("/api/v1/cards/delete", recorded.path)
        assertEquals("""{"uuid":"c-9"}""", recorded.body.readUtf8())
        assertFalse(response.isSuccessful)
        assertEquals(400, response.code())
        assertEquals("""{"message":"card not found"}""", response.errorBody()?.string())
    }
}
