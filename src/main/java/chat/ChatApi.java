/*
 * Retrofit service for the support chat and its tickets. Each method suspends through its trailing
 * Continuation and yields the raw Response, so callers must check the HTTP status and body
 * themselves. Calls that act on a single ticket or upload send a component code in the
 * x-component-code header. The hints call sits outside the chat path prefix.
 */
package chat;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.agrobank.mobile.newDataModel.chat.main.ChatMainScreenDataModel;
import uz.agrobank.mobile.newDataModel.chat.newChat.AllTicketListModel;
import uz.agrobank.mobile.newDataModel.chat.newChat.OpenedTicketByUserModel;
import uz.agrobank.mobile.newDataModel.chat.newChat.UserOpenChatModel;

public interface ChatApi {

    /**
     * Takes no parameters, so the server has to identify the user from the client's shared request
     * setup.
     */
    @GET("newchat/client/tickets")
    Object getOpenedTickets(
            Continuation<? super Response<OpenedTicketByUserModel>> continuation
    );

    /**
     * ticketId is placed into the path; for example, 42 gives newchat/client/ticket/42/chats.
     */
    @GET("newchat/client/ticket/{ticketId}/chats")
    Object getTicketChats(
            @Header("x-component-code") String componentCode,
            @Path("ticketId") int ticketId,
            Continuation<? super Response<UserOpenChatModel>> continuation
    );

    @GET("newchat/client/ticketlist")
    Object getAllTickets(
            Continuation<? super Response<AllTicketListModel>> continuation
    );

    /**
     * The body is sent exactly as built, so the caller chooses its content type.
     */
    @POST("newchat/client/upload")
    Object uploadFile(
            @Header("x-component-code") String componentCode,
            @Body RequestBody request,
            Continuation<? super Response<JsonObject>> continuation
    );

    /**
     * The JsonObject body carries the close request; its fields are set by the caller.
     */
    @POST("newchat/client/ticket/close")
    Object closeTicket(
            @Header("x-component-code") String componentCode,
            @Body JsonObject request,
            Continuation<? super Response<JsonObject>> continuation
    );

    @POST("newchat/client/ticket")
    Object createTicket(
            @Header("x-component-code") String componentCode,
            @Body JsonObject request,
            Continuation<? super Response<JsonObject>> continuation
    );

    /**
     * Served under v1/settings, not newchat, so it shares the base URL but not the chat prefix.
     */
    @GET("v1/settings/hints")
    Object getHints(
            Continuation<? super Response<ChatMainScreenDataModel>> continuation
    );

}
