/*
 * Retrofit endpoints written as Kotlin suspend functions in Java form: each takes a Continuation
 * last and returns Object, so Kotlin callers get the Response directly. Every call except
 * getAllServices sends the x-component-code header.
 */
package app.payment.session;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uz.agrobank.mobile.newDataModel.eService.myGov.MyGovCategoryModel;
import uz.agrobank.mobile.newDataModel.eService.myGov.info.UserInfoMyGovModel;
import uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel;
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.EgovServiceInfoDataModel;

/**
 * E-government services: their categories and lists, one service's form, the user's data from
 * the government gateway, and the OneID login check.
 */
public interface EEService {
    @GET("v1/egov/mainservices")
    Object getAllServices(Continuation<? super Response<MyGovMainServiceLisModel>> continuation);

    /**
     * lang picks the language of the returned names.
     */
    @GET("v1/egov/categories")
    Object getCategories(@Header("x-component-code") String componentCode, @Query("lang") String lang, Continuation<? super Response<MyGovCategoryModel>> continuation);

    /**
     * categoryId is placed into the path segment, so the list is fetched per category.
     */
    @GET("v1/egov/services/{categoryId}")
    Object getMyGovServicesList(@Header("x-component-code") String componentCode, @Path("categoryId") String categoryId, @Query("lang") String lang, Continuation<? super Response<MyGovMainServiceLisModel>> continuation);

    @GET("v1/egov/service/{id}")
    Object getServiceInfo(@Header("x-component-code") String componentCode, @Path("id") String id, @Query("lang") String lang, Continuation<? super Response<EgovServiceInfoDataModel>> continuation);

    /**
     * This and getMyGovInfoUserV2 take the same header and body and return the same model. They
     * differ only in endpoint.
     */
    @POST("v1/egov/userInfoLast")
    Object getMyGovInfoUserLast(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<UserInfoMyGovModel>> continuation);

    @POST("v2/egov/userInfo")
    Object getMyGovInfoUserV2(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<UserInfoMyGovModel>> continuation);

    /**
     * The answer stays a raw JsonObject, so callers read its fields themselves.
     */
    @POST("v1/egov/checkOneId")
    Object checkOneId(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);
}
