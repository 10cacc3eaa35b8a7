/*
 * Declares the payment HTTP calls as a Retrofit interface in suspend form: the trailing
 * Continuation parameter marks each method as a Kotlin suspend function, and the Object return
 * lets the call suspend. Every POST sends an x-component-code header and a Gson JsonObject body.
 * The GET calls send no body, and two of them fill uuid and kassaId path segments instead. Results
 * come wrapped in Response, so a non-2xx status returns normally with a null body and the server's
 * payload in errorBody, while a network failure is thrown. Callers therefore check isSuccessful
 * before reading body.
 */
package app.network2;

import com.google.gson.JsonObject;

import response.ResponseCheck;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;

import model.RepeatP2PResponse;

import servicelist.ServiceListResponse;

import uz.agrobank.mobile.newDataModel.card.cardBin.CardBinList;
import uz.agrobank.mobile.newDataModel.credit.creditInfo.CreditInfo;
import uz.agrobank.mobile.newDataModel.credit.creditPayment.CreditPaymentResponse;
import uz.agrobank.mobile.newDataModel.getCash.GetCashDataModel;
import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoInfo;
import uz.agrobank.mobile.newDataModel.oneTimePay.repeat.OneTimePayRepeatDataModel;
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.OneTimePayUiModel;
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse;
import uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse.AcceptPaymentResponse;
import uz.agrobank.mobile.newDataModel.payment.createPaymentResponse.CreatePaymentResponse;
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.OneTimePaymentCreateModel;
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.LastOperationResponsePayment;
import uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain.MobilPaymentMain;
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerServiceList;
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo;
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.RecentPaymentModel;
import uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse;
import uz.agrobank.mobile.newDataModel.search.searchCategory.SearchCategory;
import uz.agrobank.mobile.newDataModel.search.searchDatabaseList.SearchDatabaseList;
import uz.agrobank.mobile.newDataModel.service.serivceById.SerivceById;
import uz.agrobank.mobile.newDataModel.service.serviceList.PaymentServiceList;

public interface PaymentApi {
    /**
     * Paths are relative, so Retrofit resolves them against the base URL the client was created
     * with; the JSON body is serialized exactly as the caller built it, with no field checks here.
     */
    @POST("v1/credit/payment")
    Object createCreditPayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CreditPaymentResponse>> continuation);

    /**
     * Shares its path with repeatOneTimePayment. The request form is the same and only the type
     * the reply is parsed into differs, so the caller picks the method by the model it needs.
     */
    @POST("v1/pay/repeatTransaction")
    Object repeatTransaction(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<RepeatPaymentResponse>> continuation);

    @POST("v1/pay/cardbinslist")
    Object getCardBinList(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CardBinList>> continuation);

    @POST("v1/pay/createpayment")
    Object createPayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CreatePaymentResponse>> continuation);

    @POST("v1/pay/acceptpayment")
    Object acceptPayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<AcceptPaymentResponse>> continuation);

    @POST("v1/pay/payFromMain")
    Object getPayFromMain(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<MobilPaymentMain>> continuation);

    /**
     * Uses the v2 prefix, unlike the neighbouring category and service-by-id calls, so changing
     * endpoint versions means editing each path string on its own.
     */
    @POST("v2/pay/servicelist")
    Object getServiceList(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<ServiceListResponse>> continuation);

    @POST("v1/pay/categorylist")
    Object getCategoryList(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<PaymentServiceList>> continuation);

    @POST("v1/pay/servicebyid")
    Object getServiceById(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<SerivceById>> continuation);

    @POST("v1/pay/recentpayments")
    Object getRecentPayments(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<RecentPaymentModel>> continuation);

    @POST("v1/torvino/getinfo")
    Object getTorviNoInfo(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<TorviNoInfo>> continuation);

    @POST("v2/pay/single-service")
    Object getPartnerInfo(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<PartnerServiceList>> continuation);

    /**
     * Neither this nor getAllServices sends the x-component-code header or a body; both are plain
     * GETs.
     */
    @GET("v1/pay/searchcats")
    Object getSearchCategories(Continuation<? super Response<SearchCategory>> continuation);

    @GET("v1/pay/allservices")
    Object getAllServices(Continuation<? super Response<SearchDatabaseList>> continuation);

    /**
     * The three birmartalik calls cover create, accept and page under one prefix, and only create
     * and page return typed models.
     */
    @POST("v1/birmartalik/create")
    Object createOneTimePayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<OneTimePaymentCreateModel>> continuation);

    /**
     * Returns an untyped JsonObject, as createCashOut, sendPaymentMail, createQrCode and
     * checkEmail also do, so callers read fields by name and nothing checks their shape at parse
     * time.
     */
    @POST("v1/birmartalik/accept")
    Object acceptOneTimePayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/birmartalik/page")
    Object getOneTimePayPage(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<OneTimePayUiModel>> continuation);

    @POST("v1/pay/paynetinfo")
    Object getPaynetInfo(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<PaynetInfo>> continuation);

    /**
     * getLastOperationPayment posts to the same path; this one parses the reply as
     * LastOperationResponse and the other as LastOperationResponsePayment.
     */
    @POST("v1/pay/getlastplatej")
    Object getLastOperation(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<LastOperationResponse>> continuation);

    @POST("v1/cashuot/page")
    Object infoFirstGetCash(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<GetCashDataModel>> continuation);

    @POST("v1/cashuot/create")
    Object createCashOut(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/pay/getlastplatej")
    Object getLastOperationPayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<LastOperationResponsePayment>> continuation);

    @GET("v1/pay/pdf/{uuid}/{kassaId}")
    Object getPaymentPdf(@Header("x-component-code") String str, @Path("uuid") String str2, @Path("kassaId") String str3, Continuation<? super Response<ResponseBody>> continuation);

    @POST("v1/pay/repeatTransaction")
    Object repeatOneTimePayment(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<OneTimePayRepeatDataModel>> continuation);

    /**
     * Takes the same uuid and kassaId pair as getPaymentPdf, so one payment's identifiers address
     * both the PDF and this mail request.
     */
    @GET("v1/pay/mail/{uuid}/{kassaId}")
    Object sendPaymentMail(@Header("x-component-code") String str, @Path("uuid") String str2, @Path("kassaId") String str3, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Parses the reply into ResponseCheck, a type from the response package rather than from the
     * payment data models imported above.
     */
    @POST("v1/pay/getTransaction")
    Object getTransaction(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<ResponseCheck>> continuation);

    /**
     * Separate from repeatTransaction: P2P repeats use their own path and the reply type
     * RepeatP2PResponse.
     */
    @POST("v1/pay/repeatTransactionP2P")
    Object repeatP2PTransaction(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<RepeatP2PResponse>> continuation);

    @POST("v1/qr/create")
    Object createQrCode(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/credit/payinfo")
    Object getCreditInfo(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CreditInfo>> continuation);

    /** Sends a payment's receipt (kassa_id) to an e-mail address once the captcha (captcha_id) is solved. */
    @POST("v1/pay/pdf/email")
    Object checkEmail(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);
}
