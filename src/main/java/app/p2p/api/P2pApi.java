/*
 * Declares the HTTP calls for card-to-card transfers, international UPT transfers and SMS
 * confirmation as a Retrofit interface, with JSON bodies and replies carried as Gson types or
 * model classes. Every method takes a Continuation and returns Object, the Java form of a Kotlin
 * suspend function. Callers suspend until Retrofit resumes them with the whole Response, including
 * status code and error body. Paths are relative and are resolved against the base URL of the
 * Retrofit instance that builds the implementation. Every call except getP2pList sends the
 * x-component-code header.
 */
package app.p2p.api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.AbroadUptModelData;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel;
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.UptSecondScreenModel;
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.LastP2pModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo.P2PCardOwnerInfoModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.P2PPhoneNumberInfoModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pList.P2pAllListDataModel;
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel;
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel;
import uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p.VisaP2pModel;

public interface P2pApi {

    /**
     * Shares its endpoint with getP2pPhoneNumberInfo; the two differ only in the model the reply
     * is parsed into, here P2PCardOwnerInfoModel.
     */
    @POST("v1/p2p/getinfo")
    Object getP2pCardOwnerInfo(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<P2PCardOwnerInfoModel>> continuation);

    /**
     * The reply is parsed into P2PPhoneNumberInfoModel, so a caller must pick the method whose
     * model fits the reply it expects.
     */
    @POST("v1/p2p/getinfo")
    Object getP2pPhoneNumberInfo(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<P2PPhoneNumberInfoModel>> continuation);

    @POST("v2/p2p/create-new")
    Object createP2p(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<ResponseInfoP2pModel>> continuation);

    /**
     * The reply is a raw JsonObject, so the caller reads fields by name rather than through a
     * model; the UPT accept and both SMS calls work the same way.
     */
    @POST("v1/p2p/accept")
    Object acceptP2p(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/international-transfers/upt/create")
    Object createUpt(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<UptCreateDataModel>> continuation);

    @POST("v1/international-transfers/upt/accept")
    Object acceptUpt(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Returns the same ResponseInfoP2pModel as createP2p but posts to a separate v2 endpoint.
     */
    @POST("v2/p2p/visaCreate")
    Object visaCreate(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<ResponseInfoP2pModel>> continuation);

    /**
     * Plain GET with no header and no body.
     */
    @GET("v1/p2p/list")
    Object getP2pList(Continuation<? super Response<P2pAllListDataModel>> continuation);

    /**
     * Despite fetching a list, this is a POST so that the request body can carry its parameters.
     */
    @POST("v1/p2p/transactionslist")
    Object getP2pTransactions(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<LastP2pModel>> continuation);

    /**
     * Retrofit substitutes uuid into the path and URL-encodes it.
     */
    @GET("v1/international-transfers/upt/{uuid}")
    Object getAbroadUpt(@Header("x-component-code") String componentCode, @Path("uuid") String uuid, Continuation<? super Response<AbroadUptModelData>> continuation);

    @POST("v1/international-transfers/upt/getInfo")
    Object getUptSecondScreen(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<UptSecondScreenModel>> continuation);

    /**
     * The only call with a second header: x-sms-token is sent alongside x-component-code.
     */
    @POST("v1/sms/send")
    Object sendSmsCode(@Header("x-component-code") String componentCode, @Header("x-sms-token") String smsToken, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/sms/check")
    Object checkSmsCode(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/p2p/p2pVisaPage")
    Object getP2pVisaPage(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<VisaP2pModel>> continuation);

    @POST("v1/p2p/page")
    Object getP2pCardTypePage(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<PageCardTypeListModel>> continuation);

    @POST("v1/p2p/visaAliasPage")
    Object getVisaAliasContactPage(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<UserContactListDataModel>> continuation);

    /**
     * Like getAbroadUpt, this is a GET whose only input besides the header is the uuid in the
     * path.
     */
    @GET("v1/international-transfers/page/{uuid}")
    Object getInternationalTransferPage(@Header("x-component-code") String componentCode, @Path("uuid") String uuid, Continuation<? super Response<InternationalTransferListModel>> continuation);

}
