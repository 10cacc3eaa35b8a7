package app.valvoro;

import com.google.gson.JsonObject;

import coroutines.Continuation;

import network.ApiResponse;

import http.Body;
import http.GetRequest;
import http.Header;
import http.Post;

import uz.agrobank.mobile.newDataModel.ad.ReklamaListModel;
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel;
import uz.agrobank.mobile.newDataModel.showCase.serivce.AllServiceModel;
import uz.agrobank.mobile.newDataModel.showCase.serivce.all.AllServiceListModel;

/**
 * Retrofit-style suspend endpoints: each returns Object because the result comes back through the
 * trailing Continuation.
 */
public interface ValvoroApi {

    @GetRequest("v1/valvoro/services")
    Object getServices(Continuation<? super ApiResponse<AllServiceModel>> continuation);

    @GetRequest("v1/vitrina/serviceList")
    Object getServiceList(Continuation<? super ApiResponse<AllServiceListModel>> continuation);

    /**
     * Both POST calls send the component code as the x-component-code header and the JSON object
     * as the request body.
     */
    @Post("v1/valvoro/getreklama")
    Object getReklama(@Header("x-component-code") String componentCode, @Body JsonObject params, Continuation<? super ApiResponse<ReklamaListModel>> continuation);

    @Post("v1/valvoro/categorylist")
    Object getCategoryList(@Header("x-component-code") String componentCode, @Body JsonObject requestBody, Continuation<? super ApiResponse<MainValvoroModel>> continuation);

}
