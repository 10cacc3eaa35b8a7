/*
 * Holds one LiveData per chat call and starts each call in viewModelScope, so calls still running
 * are cancelled when the view model is cleared. Four methods pass this view model to a helper
 * object and call its load. The other four call imported extension functions. The LiveData fields
 * are public, so code holding this view model can reach them, and each screen observes the field
 * that matches its call.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatVMAllMessages
import app.chat.ChatVMAllTicketList
import app.chat.ChatVMCloseChat
import app.chat.ChatVMGetInfoListChat
import app.chat.openChatTicket
import app.chat.openTicketList
import app.chat.updateRefreshToken
import app.chat.uploadImage
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Support chat: hint list, tickets (open, list, close), the messages of one ticket and image
 * upload. Each call's results (the default result, then the answer) land in its LiveData.
 */
class ChatScreenVM(val api: ChatScreenRepository) : ViewModel() {

    /**
     * Observed by ChatMainScreen for the hint list.
     */
    val infoList = MutableLiveData<Result2<out Any?>>()
    /**
     * Observed by AddTicketScreen to fill the topic spinner.
     */
    val allTicketList = MutableLiveData<Result2<out Any?>>()
    /**
     * Observed by ChatScreen for a request's messages.
     */
    val allMessages = MutableLiveData<Result2<out Any?>>()
    val closeChatResult = MutableLiveData<Result2<out Any?>>()
    /**
     * Observed by AddTicketScreen for the result of sending a new request.
     */
    val openChatTicketState = MutableLiveData<Result2<out Any?>>()
    val ticketListState = MutableLiveData<Result2<out Any?>>()
    val refreshTokenState = MutableLiveData<Result2<out Any?>>()
    /**
     * Observed by ChatScreen; on success ChatScreen reloads the messages.
     */
    val uploadImageState = MutableLiveData<Result2<out Any?>>()

    fun getInfoList() {
        // load runs inside the coroutine, so leaving the scope cancels it.
        viewModelScope.launch { ChatVMGetInfoListChat(this@ChatScreenVM).load() }
    }

    fun getAllTicketList() {
        viewModelScope.launch { ChatVMAllTicketList(this@ChatScreenVM).load() }
    }

    fun getAllMessages(chatId: String, questionId: Int) {
        viewModelScope.launch { ChatVMAllMessages(this@ChatScreenVM, chatId, questionId).load() }
    }

    fun closeChat(token: String, body: JsonObject) {
        viewModelScope.launch { ChatVMCloseChat(this@ChatScreenVM, token, body).load() }
    }

    fun openTicket(ticketNumber: String, body: JsonObject) {
        // AddTicketScreen calls this with its component code as the first argument.
        viewModelScope.launch { openChatTicket(ticketNumber, body) }
    }

    fun getOpenedTickets() {
        viewModelScope.launch { openTicketList() }
    }

    fun refreshToken(token: String, refreshToken: String, body: JsonObject) {
        viewModelScope.launch { updateRefreshToken(token, refreshToken, body) }
    }

    /**
     * ChatScreen uses this for both pictures and typed text, each wrapped as a multipart body.
     */
    fun sendImage(uuid: String, part: RequestBody) {
        viewModelScope.launch { uploadImage(uuid, part) }
    }
}
