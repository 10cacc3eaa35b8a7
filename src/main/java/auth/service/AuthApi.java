/*
 * Retrofit description of the authentication endpoints. Each is a POST that sends a JSON body and
 * returns the raw Response with a JSON body. Every call carries x-component-code. Three calls add
 * x-sms-token, and refresh adds Authorization.
 */
package auth.service;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;

import retrofit2.http.POST;

public interface AuthApi {
    /**
     * The trailing Continuation is how a Kotlin suspend function appears from Java, and the Object
     * return carries either the result or the suspension marker.
     */
    @POST("v1/auth/changepassword")
    Object changePassword(@Header("x-component-code") String componentCode, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/checkPassword")
    Object checkPassword(@Header("x-component-code") String componentCode, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/checksms")
    Object checkSms(@Header("x-component-code") String componentCode, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/forgetpassword")
    Object forgetPassword(@Header("x-component-code") String componentCode, @Header("x-sms-token") String smsToken, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/logout")
    Object logout(@Header("x-component-code") String componentCode, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    /**
     * This is the only call that takes an Authorization header, and the caller supplies its full
     * value.
     */
    @POST("v1/auth/refresh")
    Object refreshToken(@Header("x-component-code") String componentCode, @Header("Authorization") String authorization, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/resend")
    Object resendSms(@Header("x-component-code") String componentCode, @Header("x-sms-token") String smsToken, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);

    @POST("v1/auth/passwordverify")
    Object verifyPassword(@Header("x-component-code") String componentCode, @Header("x-sms-token") String smsToken, @Body
    JsonObject json, Continuation<? super Response<JsonObject>> continuation);
}
