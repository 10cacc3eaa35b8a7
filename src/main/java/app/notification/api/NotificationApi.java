package app.notification.api;

import com.google.gson.JsonObject;

import coroutines.Continuation;

import api.ApiResponse;

import http.Body;
import http.GetRequest;
import http.Header;
import http.PutRequest;
import http.Path;
import http.Query;

import uz.agrobank.mobile.newDataModel.notification.NotificationDataModel;
import uz.agrobank.mobile.newDataModel.notification.user.UserNewsDataModel;

/**
 * Retrofit-style notification endpoints; each call is suspend-shaped and answers through its
 * continuation.
 */
public interface NotificationApi {
    @PutRequest("v1/notifications/token")
    Object registerToken(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Shares its path with markAllRead; this variant adds only the type query parameter.
     */
    @GetRequest("v1/notifications/all-read")
    Object markAllReadByType(@Query("type") String type, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The uuid is placed into the path, so it must be non-empty to form a valid URL.
     */
    @GetRequest("v1/notifications/unreadCount/{uuid}")
    Object getUnreadCount(@Header("x-component-code") String componentCode, @Path("uuid") String uuid, Continuation<? super ApiResponse<JsonObject>> continuation);

    @PutRequest("v1/notifications/view")
    Object viewNotification(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super ApiResponse<JsonObject>> continuation);

    @GetRequest("v1/notifications/all-read")
    Object markAllRead(Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Paged listing: page and size go out as query parameters, versioned under v2 unlike most
     * calls here.
     */
    @GetRequest("v2/notifications/allNews")
    Object getAllNews(@Query("page") int page, @Query("size") int size, Continuation<? super ApiResponse<NotificationDataModel>> continuation);

    @PutRequest("v1/notifications/news")
    Object sendNews(@Header("x-component-code") String componentCode, @Body JsonObject body, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Takes no arguments and returns the user news model from the v2 endpoint.
     */
    @GetRequest("v2/notifications/news-list")
    Object getNewsList(Continuation<? super ApiResponse<UserNewsDataModel>> continuation);
}
