package myid;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.identification.IdentificationInfoModel;
import uz.agrobank.mobile.newDataModel.identification.MyIdFirstPage;

/**
 * Identification of the user through MyID: the first page, the checks before and after the SDK,
 * and the request that creates the identification from the SDK's result.
 */
public interface IdApi {
    @POST("v1/myid/page")
    Object fetchMyId(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<MyIdFirstPage>> continuation);

    @POST("v1/myid/check")
    Object myIdCheck(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<IdentificationInfoModel>> continuation);

    @POST("v1/myid/checkSdk")
    Object myIdCheckSdk(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<IdentificationInfoModel>> continuation);

    @POST("v1/myid/create")
    Object create(@Header("x-component-code") String componentCode, @Body RequestBody body, Continuation<? super Response<JsonObject>> continuation);
}
