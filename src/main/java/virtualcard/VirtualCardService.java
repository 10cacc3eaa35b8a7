/*
 * Retrofit interface for the virtual card endpoints: each of the five calls is a POST with a JSON
 * body and the x-component-code header. Each is a Kotlin suspend function seen from Java, with a
 * trailing Continuation and an Object return that is either the answer or the suspend marker.
 */
package virtualcard;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.card.virtualCard.VirtualCardDataModel;
import uz.agrobank.mobile.newDataModel.card.virtualCard.check.CheckVirtualCardUserDataModel;
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardById;
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardDataModelNew;
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2.AllVirtualCardV2;

/**
 * Virtual cards: the kinds on offer, one kind by id, the user check before opening, and opening.
 */
public interface VirtualCardService {
    /**
     * Wrapped in Response, so an HTTP error status comes back as a Response to inspect, not as an
     * exception.
     */
    @POST("v1/virtualcard/list")
    Object getVirtualCards(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<VirtualCardDataModelNew>> continuation);

    @POST("v2/virtualcard/list")
    Object getVirtualCardListV2(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<AllVirtualCardV2>> continuation);

    /**
     * No path or query parameters, so the card being asked for must travel in the body.
     */
    @POST("v1/virtualcard/getById")
    Object getVirtualCardById(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<VirtualCardById>> continuation);

    @POST("v1/virtualcard/check")
    Object checkVirtualCard(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<CheckVirtualCardUserDataModel>> continuation);

    @POST("v1/virtualcard/open")
    Object openVirtualCard(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<VirtualCardDataModel>> continuation);
}
