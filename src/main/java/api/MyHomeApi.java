/*
 * A Retrofit service for creating, reading, updating and deleting saved homes and the services
 * attached to them, under the v2/myhome path. Each method is the compiled form of a Kotlin suspend
 * function. It takes the x-component-code header value first and ends with a Continuation. It
 * returns either the wrapped Response or the coroutine suspension marker. Every call except
 * getHome sends its arguments as a JSON body. getHome puts a uuid into the URL path instead.
 */
package api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import app.home.MyHomeListResponse;
import app.model2.UpdateMyHomeResponse;
import home.response.GetMyHomeResponse;

import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse;
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse;

public interface MyHomeApi {
    @POST("v2/myhome/createHome")
    Object createHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<AddMyHomeResponse>> continuation);

    @POST("v2/myhome/createHomeService")
    Object createHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<AddHomeServiceResponse>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v2/myhome/deleteHome")
    Object deleteHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v2/myhome/deleteHomeService")
    Object deleteHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    /**
     * This is the only plain GET. The uuid argument is substituted into {uuid}, and no body is
     * sent.
     */
    @GET("v2/myhome/getHome/{uuid}")
    Object getHome(@Header("x-component-code") String str, @Path("uuid") String str2, Continuation<? super Response<MyHomeListResponse>> continuation);

    /**
     * Although it only reads, this uses POST so the lookup fields can travel in the JSON body.
     */
    @POST("v2/myhome/getHomeService")
    Object getHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<GetMyHomeResponse>> continuation);

    @PUT("v2/myhome/updateHome")
    Object updateHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<UpdateMyHomeResponse>> continuation);

    /**
     * The reply parses into the same AddHomeServiceResponse type as createHomeService.
     */
    @PUT("v2/myhome/updateHomeService")
    Object updateHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<AddHomeServiceResponse>> continuation);
}
