/*
 * Retrofit interface for the valvoro and showcase endpoints. Each method takes a Kotlin
 * Continuation as its last parameter, so Kotlin callers use it as a suspend function that returns
 * a Retrofit Response.
 */
package app.valvoro;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.ad.ReklamaListModel;
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel;
import uz.agrobank.mobile.newDataModel.showCase.serivce.AllServiceModel;
import uz.agrobank.mobile.newDataModel.showCase.serivce.all.AllServiceListModel;

public interface ValvoroApi {

    @GET("v1/valvoro/services")
    Object getServices(Continuation<? super Response<AllServiceModel>> continuation);

    @GET("v1/vitrina/serviceList")
    Object getServiceList(Continuation<? super Response<AllServiceListModel>> continuation);

    /**
     * The component code travels in the x-component-code header, and the filter parameters go in
     * the JSON body.
     */
    @POST("v1/valvoro/getreklama")
    Object getReklama(@Header("x-component-code") String componentCode, @Body JsonObject params, Continuation<? super Response<ReklamaListModel>> continuation);

    /**
     * Posts the given JSON body with the component code header and returns the category list.
     */
    @POST("v1/valvoro/categorylist")
    Object getCategoryList(@Header("x-component-code") String componentCode, @Body JsonObject requestBody, Continuation<? super Response<MainValvoroModel>> continuation);

}
