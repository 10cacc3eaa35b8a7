/*
 * Retrofit declarations for the notifications service. Each method takes a Continuation, so Kotlin
 * calls it as a suspend function that resolves to a Response holding a JsonObject or a news model.
 */
package app.notification.api;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import uz.agrobank.mobile.newDataModel.notification.NotificationDataModel;
import uz.agrobank.mobile.newDataModel.notification.user.UserNewsDataModel;

public interface NotificationApi {
    /**
     * Sends the component code in the x-component-code header alongside the JSON body.
     */
    @PUT("v1/notifications/token")
    Object registerToken(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Shares its path with markAllRead; the only difference is the type query parameter.
     */
    @GET("v1/notifications/all-read")
    Object markAllReadByType(@Query("type") String type, Continuation<? super Response<JsonObject>> continuation);

    /**
     * The uuid argument fills the {uuid} path segment.
     */
    @GET("v1/notifications/unreadCount/{uuid}")
    Object getUnreadCount(@Header("x-component-code") String componentCode, @Path("uuid") String uuid, Continuation<? super Response<JsonObject>> continuation);

    @PUT("v1/notifications/view")
    Object viewNotification(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @GET("v1/notifications/all-read")
    Object markAllRead(Continuation<? super Response<JsonObject>> continuation);

    /**
     * Paged, with page and size sent as query parameters.
     */
    @GET("v2/notifications/allNews")
    Object getAllNews(@Query("page") int page, @Query("size") int size, Continuation<? super Response<NotificationDataModel>> continuation);

    @PUT("v1/notifications/news")
    Object notificationNews(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super Response<JsonObject>> continuation);

    @GET("v2/notifications/news-list")
    Object getNewsList(Continuation<? super Response<UserNewsDataModel>> continuation);
}
