package api;

import com.google.gson.JsonObject;

import h8.Continuation;

import qc.ApiResponse;

import sc.Body;
import sc.GetRequest;
import sc.Header;
import sc.HttpRequest;
import sc.Path2;
import sc.Post;
import sc.PutRequest;

import app.home.MyHomeListResponse;
import app.model2.UpdateMyHomeResponse;
import home.response.GetMyHomeResponse;

import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse;
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse;

public interface MyHomeApi {
    @Post("v2/myhome/createHome")
    Object createHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<AddMyHomeResponse>> continuation);

    @Post("v2/myhome/createHomeService")
    Object createHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<AddHomeServiceResponse>> continuation);

    @HttpRequest(hasBody = true, method = "DELETE", path = "v2/myhome/deleteHome")
    Object deleteHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<JsonObject>> continuation);

    @HttpRequest(hasBody = true, method = "DELETE", path = "v2/myhome/deleteHomeService")
    Object deleteHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<JsonObject>> continuation);

    @GetRequest("v2/myhome/getHome/{uuid}")
    Object getHome(@Header("x-component-code") String str, @Path2("uuid") String str2, Continuation<? super ApiResponse<MyHomeListResponse>> continuation);

    @Post("v2/myhome/getHomeService")
    Object getHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<GetMyHomeResponse>> continuation);

    @PutRequest("v2/myhome/updateHome")
    Object updateHome(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<UpdateMyHomeResponse>> continuation);

    @PutRequest("v2/myhome/updateHomeService")
    Object updateHomeService(@Header("x-component-code") String str, @Body JsonObject jsonObject, Continuation<? super ApiResponse<AddHomeServiceResponse>> continuation);
}
