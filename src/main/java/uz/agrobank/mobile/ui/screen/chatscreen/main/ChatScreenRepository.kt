/*
 * Wraps the RemoteDataSource for the chat calls. Each method hands this repository and its
 * arguments to a helper object that carries out the call. Three methods return cold flows built
 * with flow, while openChatTicket is a suspend function that invokes its helper directly.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.main

import app.chat.ChatRepositoryOpenedTicketByUser
import app.chat.ChatRepositoryUpdateRefreshToken
import app.chat.ChatRepositoryUploadImage
import app.chat.OpenChatTicketCoroutine
import app.error2.Result2
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * The support chat's backend calls, each a flow that starts with the default result.
 */
class ChatScreenRepository(val api: RemoteDataSource) {

    suspend fun openChatTicket(auth: String, body: JsonObject): Flow<Result2<out Any?>> =
        OpenChatTicketCoroutine(this, auth, body)()

    fun openTicketList(): Flow<Result2<out Any?>> =
        flow(ChatRepositoryOpenedTicketByUser(this)::openedTicketByUser)

    fun updateRefreshToken(token: String, refreshToken: String, body: JsonObject): Flow<Result2<out Any?>> =
        flow(ChatRepositoryUpdateRefreshToken(this, token, refreshToken, body)::updateRefreshToken)

    fun uploadImage(uuid: String, part: RequestBody): Flow<Result2<out Any?>> =
        flow(ChatRepositoryUploadImage(this, uuid, part)::uploadImage)
}
