/*
 * Gathers one API service per feature area behind read-only properties, so that the small
 * extension functions in this package can reach every endpoint through one object. Nearly all of
 * these functions simply return whatever the service call gives back. getHumoInfo is different: it
 * runs a call object and turns the HTTP outcome into a Resource.
 */
package app.remote

import app.network.cards.CardApi
import chat.ChatApi
import conversion.api.ConversionApi
import app.data.deposit.DepositApi
import app.payment.session.EEService
import http.RetrofitClient
import insurance.api.InsuranceApi
import velvitro.VelvitroApi
import app.myauto.network.MyAutoApi
import api.MyHomeApi
import myid.IdApi
import app.notification.api.NotificationApi
import syvaza.SyvaZaApi
import app.p2p.api.P2pApi
import app.network2.PaymentApi
import auth.service.AuthApi as RegisterApi
import app.settings.api.SettingsApi
import app.valvoro.ValvoroApi
import app.api2.AuthApi
import api.spotpayment.SpotPaymentApi
import virtualcard.VirtualCardService

/**
 * Every service is built outside this class and handed in; the class only stores them.
 */
class RemoteDataSource(
    retrofit: RetrofitClient,
    val p2pInterface: P2pApi,
    val cardService: CardApi,
    val myIdService: IdApi,
    val chatInterface: ChatApi,
    val signService: AuthApi,
    val myHomeService: MyHomeApi,
    val eEServiceInterface: EEService,
    val myAutoService: MyAutoApi,
    val paymentService: PaymentApi,
    val settingService: SettingsApi,
    val depositService: DepositApi,
    val registerService: RegisterApi,
    val showCaseService: ValvoroApi,
    val velvitroService: VelvitroApi,
    val insuranceService: InsuranceApi,
    val conversionService: ConversionApi,
    val spotPaymentService: SpotPaymentApi,
    val virtualCardService: VirtualCardService,
    val syvaZaService: SyvaZaApi,
    val notificationService: NotificationApi
) {

    /**
     * The Humo wallet's card information (paymentService.getTorviNoInfo through
     * HumoCardContinuation; the card number goes as the component code, the body unchanged), as a
     * Resource: the answer's body on success, the server's error text (or the network failure)
     * otherwise.
     */
    suspend fun getHumoInfo(cardNumber: String, body: com.google.gson.JsonObject): app.common.Resource<uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoInfo> =
        try {
            val response = HumoCardContinuation(this, cardNumber, body)()
            // A 2xx answer gives success even when the body is null; on an error, a blank or
            // missing error body falls back to the HTTP status message.
            if (response.isSuccessful) app.common.Resource.success(response.body())
            else app.common.Resource.error(response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message())
        } catch (e: java.io.IOException) {
            // Only I/O failures become an error Resource, whose message may be null; any other
            // exception reaches the caller.
            app.common.Resource.error(e.message)
        }
}
