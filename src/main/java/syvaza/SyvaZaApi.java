/*
 * Retrofit suspend endpoints for the online-queue service. Each call sends the caller's
 * x-component-code header. The POST calls serialize their JsonObject as the request body. Each
 * call returns, through the continuation, a Response whose body is a BaseResponse with an
 * endpoint-specific payload. The raw Response keeps the HTTP status and any error body available
 * to callers.
 */
package syvaza;

import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaBranchesResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaDatesAndTimesResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistory;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistoryResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaRegionsResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaReserveResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaServiceResponse;
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaSingleResponse;

public interface SyvaZaApi {
    /**
     * Returns a single SyvaZaHistory record, not a list.
     */
    @POST("v1/online-queue/reschedule")
    Object reschedule(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaHistory>>> continuation);

    /**
     * Shares its response type with getTimes, so both calls produce the same payload shape.
     */
    @POST("v1/online-queue/getDates")
    Object getDates(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaDatesAndTimesResponse>>> continuation);

    /**
     * A GET with no body; only the header is sent.
     */
    @GET("v1/online-queue/regions")
    Object getRegions(@Header("x-component-code") String str, Continuation<? super Response<BaseResponse<SyvaZaRegionsResponse>>> continuation);

    @POST("v1/online-queue/getService")
    Object getService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaServiceResponse>>> continuation);

    @POST("v1/online-queue/getTimes")
    Object getTimes(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaDatesAndTimesResponse>>> continuation);

    /**
     * The payload is Unit, so the HTTP status and the BaseResponse wrapper are all the caller gets
     * back.
     */
    @POST("v1/online-queue/deleteApp")
    Object deleteApp(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<Unit>>> continuation);

    /**
     * The int argument is put into the {id} path segment.
     */
    @GET("v1/online-queue/branches/{id}")
    Object getBranch(@Header("x-component-code") String str, @Path("id") int i, Continuation<? super Response<BaseResponse<SyvaZaBranchesResponse>>> continuation);

    /**
     * Returns a SyvaZaReserveResponse describing the confirmed reservation.
     */
    @POST("v1/online-queue/confirm")
    Object confirm(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaReserveResponse>>> continuation);

    @POST("v1/online-queue/singleQueue")
    Object getSingleQueue(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaSingleResponse>>> continuation);

    /**
     * The filters go in the JSON body; the result is a SyvaZaHistoryResponse, unlike the single
     * record that reschedule returns.
     */
    @POST("v1/online-queue/history")
    Object getHistory(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<BaseResponse<SyvaZaHistoryResponse>>> continuation);
}
