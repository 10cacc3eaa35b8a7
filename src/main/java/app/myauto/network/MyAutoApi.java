/*
 * Retrofit interface for vehicle endpoints. Each method POSTs a Gson JsonObject body with an
 * x-component-code header and, as a Kotlin suspend function, takes a Continuation and yields the
 * HTTP Response around its parsed model. Lookups by number and by type share CarInfoByNumberModel,
 * listing by PINFL and deleting share MyAutoListDataModel, and adding a service returns raw JSON.
 */
package app.myauto.network;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel;
import uz.agrobank.mobile.newDataModel.myAuto.main.MyAutoListDataModel;

public interface MyAutoApi {
    @POST("v1/my-avto/getInfoCarByNumber")
    Object getCarInfoByNumber(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CarInfoByNumberModel>> continuation);

    @POST("v1/my-avto/vehicleByPinfl")
    Object getVehiclesByPinfl(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<MyAutoListDataModel>> continuation);

    @POST("v1/my-avto/carDelete")
    Object deleteCar(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<MyAutoListDataModel>> continuation);

    @POST("v1/my-avto/carAddService")
    Object addCarService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/my-avto/carInfoByType")
    Object getCarInfoByType(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super Response<CarInfoByNumberModel>> continuation);
}
