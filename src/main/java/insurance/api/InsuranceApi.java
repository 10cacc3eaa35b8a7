/*
 * Retrofit declarations of the insurance HTTP endpoints; each method takes a trailing
 * Continuation, so Kotlin callers use it as a suspend function, and each result is a Response that
 * keeps the status code and error body as well as the parsed body. Paths are resolved against the
 * base URL of the Retrofit instance that creates this interface. Three calls take no arguments;
 * the others send an x-component-code header, fill a path segment from a @Path argument, or
 * serialize a @Body object with the configured converter.
 */
package insurance.api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.agrobank.mobile.newDataModel.insurance.InsuranceDataModel;
import uz.agrobank.mobile.newDataModel.insurance.category.ResponseInsuranceCategory;
import uz.agrobank.mobile.newDataModel.insurance.info.RequestInsuranceInfo;
import uz.agrobank.mobile.newDataModel.insurance.info.response.GetInfoResponse;
import uz.agrobank.mobile.newDataModel.insurance.insuranceDetails.ResponseInsuranceDetails;
import uz.agrobank.mobile.newDataModel.insurance.main.InsuranceMainServiceList;

public interface InsuranceApi {

    @GET("v1/insurance/mainservices")
    Object getMainService(
            Continuation<? super Response<InsuranceMainServiceList>> continuation
    );

    @GET("v1/insurance/services")
    Object getAllInsurance(
            Continuation<? super Response<InsuranceDataModel>> continuation
    );

    @POST("v1/insurance/getInfo")
    Object getInsuranceInfo(
            @Header("x-component-code") String componentCode,
            @Body RequestInsuranceInfo body,
            Continuation<? super Response<GetInfoResponse>> continuation
    );

    @GET("v1/insurance/categories")
    Object getAllInsuranceCategories(
            Continuation<? super Response<ResponseInsuranceCategory>> continuation
    );

    /**
     * The category string replaces {category} in the path, and Retrofit URL-encodes it because
     * encoded is left false.
     */
    @GET("v1/insurance/services/{category}")
    Object getAllInsuranceByCategoryId(
            @Header("x-component-code") String componentCode,
            @Path("category") String category,
            Continuation<? super Response<InsuranceDataModel>> continuation
    );

    @GET("v1/insurance/service/{id}")
    Object getInsuranceById(
            @Header("x-component-code") String componentCode,
            @Path("id") String id,
            Continuation<? super Response<ResponseInsuranceDetails>> continuation
    );

    /**
     * Both the request and the response are raw Gson JsonObject values, so no model class fixes
     * the shape of either.
     */
    @POST("v1/insurance/accept")
    Object getInsuranceAccept(
            @Header("x-component-code") String componentCode,
            @Body JsonObject body,
            Continuation<? super Response<JsonObject>> continuation
    );
}
