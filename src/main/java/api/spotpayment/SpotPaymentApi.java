/*
 * Declares the spot-payment endpoints as Retrofit calls in Kotlin suspend form: each method ends
 * with a Continuation, so Kotlin callers use it as a plain suspend call. Every request sends the
 * component code in the x-component-code header. Five calls POST a Gson JsonObject body, and one
 * GET puts an integer service id into the path. Results come back wrapped in Response, so callers
 * check the HTTP status before reading the body.
 */
package api.spotpayment;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.agrobank.mobile.newDataModel.spotPayment.SpotPaymentMainModel;
import uz.agrobank.mobile.newDataModel.spotPayment.bills.BillsResponseModel;
import uz.agrobank.mobile.newDataModel.spotPayment.payInfo.SpotPaymentInfo;

public interface SpotPaymentApi {
    /**
     * The accept, create and generate replies stay as raw JsonObject, so callers read fields out
     * by name.
     */
    @POST("v1/spot-payments/accept")
    Object acceptPayment(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/spot-payments/bills")
    Object getBills(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<BillsResponseModel>> continuation);

    @POST("v1/spot-payments/create")
    Object createPayment(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/spot-payments/generate")
    Object generatePayment(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/spot-payments/payInfo")
    Object getPayInfo(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<SpotPaymentInfo>> continuation);

    /**
     * The id fills {id}, e.g. 7 gives v1/spot-payments/service/7.
     */
    @GET("v1/spot-payments/service/{id}")
    Object getServiceById(@Header("x-component-code") String componentCode, @Path("id") int id, Continuation<? super Response<SpotPaymentMainModel>> continuation);
}
