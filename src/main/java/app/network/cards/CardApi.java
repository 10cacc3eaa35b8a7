/*
 * Declares the card-related HTTP endpoints as Retrofit suspend calls, one method per server route.
 * Every method sends an x-component-code header and a request body, and each returns the parsed
 * result wrapped in a Retrofit Response. Most bodies are loose JsonObject values; monitoring
 * paging instead sends a typed HistoryTransactionsPagingRequest. Only addCard and sendSms also
 * carry an x-sms-token header. The two delete routes use the generic @HTTP annotation with hasBody
 * set, because Retrofit rejects a @Body on its plain @DELETE annotation.
 */
package app.network.cards;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import app.model.payload.CardMonitoringModel;

import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.newDataModel.card.cardInfoNew.NewCardData;
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel;
import uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel;
import uz.agrobank.mobile.newDataModel.card.limit.LimitScreenMainModel;
import uz.agrobank.mobile.newDataModel.card.limit.balance.LimitCardBalanceModel;
import uz.agrobank.mobile.newDataModel.card.recentCards.RecentCardResponse;
import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest;
import uz.agrobank.mobile.newDataModel.history.debitCalendarModel.DebitHistoryCalendarModel;
import uz.agrobank.mobile.newDataModel.history.mainResponse.HistoryTransactionPagingResponse;
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first.VisaAliasFirstScreenDataModel;

/**
 * The trailing Continuation parameter and the Object return type are how a Kotlin suspend function
 * looks from Java, so these methods are meant to be called from coroutines. There the caller
 * receives the Response value directly. Because the result is a Response rather than a bare body,
 * a non-2xx HTTP status comes back as a value to inspect and does not throw. Routes are split
 * between v1 and v2 prefixes, and each method is bound to the exact version written in its
 * annotation. getCardPdf returns a raw ResponseBody, so the PDF bytes are streamed rather than
 * parsed into a model.
 */
public interface CardApi {
    /** GET CVV Number */
    @POST("v1/cards/getCVV")
    Object fetchCvv(@Header("x-component-code") String moduleName,
                    @Body JsonObject request,
                    Continuation<? super Response<JsonObject>> continuation);

    /** GET Visa Alias Page */
    @POST("v1/cards/aliasPage")
    Object fetchAliasPage(@Header("x-component-code") String moduleName,
                          @Body JsonObject request,
                          Continuation<? super Response<VisaAliasFirstScreenDataModel>> continuation);

    /** DELETE Card Limit */
    @POST("v1/cards/cardLimitsDelete")
    Object deleteMireLix(@Header("x-component-code") String moduleName,
                            @Body JsonObject request,
                            Continuation<? super Response<JsonObject>> continuation);

    /** CHECK SMS */
    @POST("v1/cards/checksms")
    Object sendCheckSms(@Header("x-component-code") String component,
                        @Body JsonObject request,
                        Continuation<? super Response<JsonObject>> continuation);

    /** EDIT Card Limit */
    @POST("v1/cards/cardLimitsUpdate")
    Object updateMireLix(@Header("x-component-code") String moduleName,
                            @Body JsonObject request,
                            Continuation<? super Response<JsonObject>> continuation);

    /** Create Card Alias */
    @POST("v1/cards/visaAliasCreate")
    Object aliasCreate(@Header("x-component-code") String moduleName,
                           @Body JsonObject request,
                           Continuation<? super Response<JsonObject>> continuation);

    /** ADD Card */
    @POST("v1/cards/addcard")
    Object addCard(@Header("x-component-code") String moduleName,
                   @Header("x-sms-token") String sessionToken,
                   @Body JsonObject request,
                   Continuation<? super Response<JsonObject>> continuation);

    /** SET Favorite Card */
    @PUT("v1/cards/favorite")
    Object setFavoriteCard(@Header("x-component-code") String moduleName,
                           @Body JsonObject request,
                           Continuation<? super Response<JsonObject>> continuation);

    /** GET All Transactions */
    @POST("v2/cards/monitoring")
    Object getMonitoring(@Header("x-component-code") String moduleName,
                         @Body HistoryTransactionsPagingRequest request,
                         Continuation<? super Response<BaseResponse<HistoryTransactionPagingResponse>>> continuation);

    /** SET Pin Code */
    @POST("v1/cards/setPinCode")
    Object setPinCode(@Header("x-component-code") String moduleName,
                      @Body JsonObject request,
                      Continuation<? super Response<JsonObject>> continuation);

    /** GET Card Monitoring */
    @POST("v1/cards/cardMonitoring")
    Object getCardMonitoring(@Header("x-component-code") String moduleName,
                             @Body JsonObject request,
                             Continuation<? super Response<CardMonitoringModel>> continuation);

    /** GET Recent Cards */
    @POST("v1/cards/recentcards")
    Object getRecentCards(@Header("x-component-code") String moduleName,
                          @Body JsonObject request,
                          Continuation<? super Response<RecentCardResponse>> continuation);

    /** GET Pdf About Card */
    @POST("v1/cards/pdf")
    Object getCardPdf(@Header("x-component-code") String moduleName,
                      @Body JsonObject request,
                      Continuation<? super Response<ResponseBody>> continuation);

    /** UPDATE Card Data */
    @POST("v1/cards/updatedata")
    Object updateCardData(@Header("x-component-code") String moduleName,
                          @Body JsonObject request,
                          Continuation<? super Response<NewFonCardModel>> continuation);

    /** GET Card Limits Balance */
    @POST("v1/cards/cardLimitsBalance")
    Object getMireLixBalance(@Header("x-component-code") String moduleName,
                                @Body JsonObject request,
                                Continuation<? super Response<LimitCardBalanceModel>> continuation);

    /** SET CARD LIMIT */
    @POST("v1/cards/cardLimitsSet")
    Object setMireLix(@Header("x-component-code") String moduleName,
                         @Body JsonObject request,
                         Continuation<? super Response<JsonObject>> continuation);

    /** GET All CARDS */
    @POST("v1/cards/getuserallcards")
    Object getAllCards(@Header("x-component-code") String moduleName,
                       @Body JsonObject request,
                       Continuation<? super Response<DataAllCardModel>> continuation);

    /** Send SMS */
    @POST("v1/cards/sendSms")
    Object sendSms(@Header("x-component-code") String moduleName,
                   @Header("x-sms-token") String sessionToken,
                   @Body JsonObject request,
                   Continuation<? super Response<JsonObject>> continuation);

    /** BLOCK Card */
    @POST("v1/cards/block")
    Object blockCard(@Header("x-component-code") String moduleName,
                     @Body JsonObject request,
                     Continuation<? super Response<JsonObject>> continuation);

    /** GET Screen Limit Page */
    @POST("v1/cards/cardLimitsPage")
    Object getMireLixPage(@Header("x-component-code") String moduleName,
                             @Body JsonObject request,
                             Continuation<? super Response<LimitScreenMainModel>> continuation);

    /** UPDATE Card */
    @PUT("v1/cards/update")
    Object updateCard(@Header("x-component-code") String moduleName,
                      @Body JsonObject request,
                      Continuation<? super Response<JsonObject>> continuation);

    /** CONFIGURE Card */
    @PUT("v1/cards/configure")
    Object configureCard(@Header("x-component-code") String moduleName,
                         @Body JsonObject request,
                         Continuation<? super Response<JsonObject>> continuation);

    /** DELETE Card Alias */
    @HTTP(method = "DELETE", path = "v1/cards/visaAliasDelete", hasBody = true)
    Object deleteVisaAlias(@Header("x-component-code") String moduleName,
                           @Body JsonObject request,
                           Continuation<? super Response<JsonObject>> continuation);

    /** DELETE Card */
    @HTTP(method = "DELETE", path = "v1/cards/delete", hasBody = true)
    Object deleteCard(@Header("x-component-code") String moduleName,
                      @Body JsonObject request,
                      Continuation<? super Response<JsonObject>> continuation);

    /** GET Card Info */
    @POST("v2/cards/info")
    Object getCardInfo(@Header("x-component-code") String moduleName,
                       @Body JsonObject request,
                       Continuation<? super Response<NewCardData>> continuation);

    /** GET Monitoring Calendar */
    @POST("v2/cards/monitoringcalendar")
    Object getMonitoringCalendar(@Header("x-component-code") String moduleName,
                                 @Body JsonObject request,
                                 Continuation<? super Response<DebitHistoryCalendarModel>> continuation);
}
