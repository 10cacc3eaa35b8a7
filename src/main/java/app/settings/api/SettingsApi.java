/*
 * Declares the settings service endpoints as Retrofit calls. Each method ends with a Kotlin
 * Continuation, so Kotlin calls it as a suspend function, and it yields a Retrofit Response that
 * carries the HTTP status and a body parsed into the named model. Most calls send the caller's
 * component code in the x-component-code header, but the oferta, documents and mainscreenui reads
 * send none. Paths are relative, so they resolve against the base URL of the Retrofit instance.
 */
package app.settings.api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import java.util.List;

import model2.PassportDataResponse;

import retrofit2.Response;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.data.networkModels.response.mainWidgets.DataWidgetsState;
import uz.agrobank.mobile.newDataModel.ad.advertising.AddModel;
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse;
import uz.agrobank.mobile.newDataModel.course.agro.CourseAgroModel1;
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel;
import uz.agrobank.mobile.newDataModel.documents.ResponseGetDocuments;
import uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel;
import uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse;
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass;
import uz.agrobank.mobile.newDataModel.weather.Weather;

public interface SettingsApi {
    @GET("v1/settings/weather")
    Object getWeather(@Header("x-component-code") String componentCode, Continuation<? super Response<Weather>> continuation);

    /**
     * Uses the same path as getAgroCourse and differs only in the model the body is parsed into,
     * so the caller must pick the method whose model matches the reply for the given type.
     */
    @GET("v1/settings/course/{type}")
    Object getBankCourse(@Header("x-component-code") String componentCode, @Path("type") String type, Continuation<? super Response<CourseCBModel>> continuation);

    @GET("v1/settings/course/{type}")
    Object getAgroCourse(@Header("x-component-code") String componentCode, @Path("type") String type, Continuation<? super Response<CourseAgroModel1>> continuation);

    @GET("v1/settings/list/{type}")
    Object getBankomats(@Header("x-component-code") String componentCode, @Path("type") String type, Continuation<? super Response<BankomatAtmResponse>> continuation);

    @POST("v1/settings/getPassport")
    Object getPassportData(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<PassportDataResponse>> continuation);

    @POST("v1/settings/getuserdata")
    Object getUserData(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<GetUserDataResponse>> continuation);

    @POST("v1/settings/ad")
    Object getAds(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<AddModel>> continuation);

    /**
     * Sends a signature in the x-sign header next to the component code. The uuid path segment
     * names the photo, and the reply is read as a raw JsonObject.
     */
    @DELETE("v1/settings/profile-photo/{uuid}")
    Object deleteProfileImage(@Header("x-component-code") String componentCode, @Header("x-sign") String sign, @Path("uuid") String uuid, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/settings/sessions")
    Object getSessions(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<NewUserAllSessionsDataClass>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "v1/settings/sessions")
    Object deleteSessions(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    /**
     * POST here and the PUT in updatePassportData hit the same path. The body is a prebuilt OkHttp
     * RequestBody, so its media type and encoding come from the caller and not from the JSON
     * converter.
     */
    @POST("v1/settings/passport")
    Object setPassportData(@Header("x-component-code") String componentCode, @Body RequestBody myIdRequest, Continuation<? super Response<JsonObject>> continuation);

    @PUT("v1/settings/passport")
    Object updatePassportData(@Header("x-component-code") String componentCode, @Body RequestBody myIdRequest, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/settings/userData")
    Object postUserData(@Header("x-component-code") String componentCode, @Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    /**
     * In this multipart upload, the image part and each part in the list go out as separate form
     * parts, and the uuid travels as a header instead of in the path.
     */
    @Multipart
    @POST("upload/")
    Object uploadProfil(@Header("x-component-code") String componentCode, @Header("uuid") String uuid, @Part MultipartBody.Part imageFile, @Part List<MultipartBody.Part> list, Continuation<? super Response<JsonObject>> continuation);

    @GET("v1/settings/aboutApp/{uuid}")
    Object getAboutApp(@Header("x-component-code") String componentCode, @Path("uuid") String uuid, Continuation<? super Response<JsonObject>> continuation);

    @GET("v1/settings/oferta")
    Object getOfertaSetting(Continuation<? super Response<JsonObject>> continuation);

    @GET("v1/settings/documents")
    Object getDocuments(Continuation<? super Response<ResponseGetDocuments>> continuation);

    @GET("v1/settings/questions/{type}")
    Object getQuestion(@Header("x-component-code") String componentCode, @Path("type") String type, Continuation<? super Response<FaqModel>> continuation);

    /**
     * The body is wrapped in BaseResponse, unlike the other calls, which parse straight into their
     * model.
     */
    @GET("v1/settings/mainscreenui")
    Object getWidgetsState(Continuation<? super Response<BaseResponse<DataWidgetsState>>> continuation);
}
