/*
 * Helpers that wire the app's Retrofit services to a test server, drive Robolectric's main looper
 * until a condition holds, and sign a user in through the app's own auth calls. logIn builds a
 * token-less source, and the token it returns is then passed to remoteOn so that later requests
 * carry it.
 */
package p04

import android.os.Looper
import app.remote.AuthContinuation
import app.remote.PasswordVerifyCall
import app.remote.checkSms
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import app.api2.AuthApi
import app.data.deposit.DepositApi
import app.myauto.network.MyAutoApi
import app.network.cards.CardApi
import app.network2.PaymentApi
import app.notification.api.NotificationApi
import app.p2p.api.P2pApi
import app.payment.session.EEService
import app.remote.RemoteDataSource
import app.settings.api.SettingsApi
import app.valvoro.ValvoroApi
import api.MyHomeApi
import api.spotpayment.SpotPaymentApi
import chat.ChatApi
import conversion.api.ConversionApi
import http.RetrofitClient
import insurance.api.InsuranceApi
import myid.IdApi
import org.robolectric.Shadows.shadowOf
import syvaza.SyvaZaApi
import velvitro.VelvitroApi
import virtualcard.VirtualCardService
import auth.service.AuthApi as RegisterApi

// The app's data source on the backend stand-in, built as the app's DI builds it.
fun remoteOn(baseUrl: String, accessToken: String? = null): RemoteDataSource {
    val http = OkHttpClient.Builder().apply {
        // Without a token no interceptor is added, so the sign-in calls go out with no
        // Authorization header; with one, every request gets it as a Bearer value.
        if (accessToken != null) addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }
    }.build()
    val client = RetrofitClient(baseUrl, http)
    // All services share one client, so one base URL and one header; auth.service.AuthApi is
    // imported as RegisterApi to tell it from app.api2.AuthApi.
    return RemoteDataSource(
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

// Runs the main looper until the condition holds (the view models collect on the main thread).
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // The condition is tested first, so one already true returns at once; past the 10-second
    // deadline check throws IllegalStateException with timed out.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The 10 ms pause keeps the loop from spinning between looper rounds while other threads
        // work.
        Thread.sleep(10)
    }
}

// Logs in by phone, SMS code (read from the stand-in, as the phone would get it) and password, as
// the app's sign-in calls do; gives the access token.
fun logIn(backend: BackendServer, phone: String = "998901234567", password: String = "secret12"): String = runBlocking {
    val remote = remoteOn(backend.baseUrl())
    // The first step sends only the phone; its answer's data.token ties the SMS and password steps
    // together.
    val sms = AuthContinuation(remote, "AUTH", "", JsonObject().apply { addProperty("phone", phone) })()
    val token = (sms.body() as JsonObject).getAsJsonObject("data").get("token").asString
    remote.checkSms("AUTH", JsonObject().apply {
        addProperty("token", token)
        // The code is the last one the server's store holds for this phone.
        addProperty("code", backend.store().lastCode(phone))
    })
    val verified = PasswordVerifyCall(remote, "AUTH", token, JsonObject().apply { addProperty("password", password) })()
    (verified.body() as JsonObject).getAsJsonObject("data").getAsJsonObject("tokens").get("access_token").asString
}
