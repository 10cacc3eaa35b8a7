package app.myauto.network;

import com.google.gson.JsonObject;

import coroutines.Continuation;

import network.ApiResponse;

import http.Body;
import http.Header;
import http.Post;

import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel;
import uz.agrobank.mobile.newDataModel.myAuto.main.MyAutoListDataModel;

/**
 * Retrofit-style endpoints for the car service; every call passes the component code header and a
 * JSON body.
 */
public interface MyAutoApi {
    /**
     * Looks up a single vehicle from the number given in the body.
     */
    @Post("v1/my-avto/getInfoCarByNumber")
    Object getCarInfoByNumber(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<CarInfoByNumberModel>> continuation);

    /**
     * Lists vehicles tied to a personal identifier sent in the body.
     */
    @Post("v1/my-avto/vehicleByPinfl")
    Object getVehiclesByPinfl(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<MyAutoListDataModel>> continuation);

    /**
     * Deletion answers with the refreshed vehicle list, so callers can redraw without fetching
     * again.
     */
    @Post("v1/my-avto/carDelete")
    Object deleteCar(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<MyAutoListDataModel>> continuation);

    @Post("v1/my-avto/carAddService")
    Object addCarService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Uses the same response model as the lookup by number.
     */
    @Post("v1/my-avto/carInfoByType")
    Object getCarInfoByType(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<CarInfoByNumberModel>> continuation);
}
