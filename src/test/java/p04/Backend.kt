package p04

import android.os.Looper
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
fun remoteOn(baseUrl: String): RemoteDataSource {
    val client = RetrofitClient(baseUrl)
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
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
