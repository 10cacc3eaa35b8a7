/*
 * Declares Retrofit endpoints for fetching the privacy policy, checking for an update, reading
 * public settings and signing up. Each method takes a Kotlin Continuation and returns Object, the
 * suspending form Retrofit supports. Results come wrapped in Response, so callers can check the
 * HTTP status.
 */
package app.api2;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import uz.agrobank.mobile.newDataModel.registration.PrivacyPolicyResponse;

public interface AuthApi {

    @GET("v1/auth/getoferta")
    Object fetchPrivacyPolicy(
            Continuation<? super Response<PrivacyPolicyResponse>> cont
    );

    @GET("v1/settings/checkupdate")
    Object checkUpdate(
            Continuation<? super Response<JsonObject>> cont
    );

    @GET("v1/auth/getPublic")
    Object getPublicSettings(
            Continuation<? super Response<JsonObject>> cont
    );

    /**
     * Sign-up sends the component code and SMS token as request headers alongside the JSON body.
     */
    @POST("v1/auth/signup")
    Object signUp(
            @Header("x-component-code") String componentCode,
            @Header("x-sms-token") String smsToken,
            @Body JsonObject body,
            Continuation<? super Response<JsonObject>> cont
    );
}
