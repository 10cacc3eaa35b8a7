/*
 * Same shape as the chat response model, but its list holds api.Data and the whole object is
 * Serializable.
 */
package uz.agrobank.mobile.newDataModel.chat.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatScreenMainApiModelItem(
    @SerializedName("data")
    @Expose
    val data: List<Data>? = emptyList(),
    @SerializedName("date")
    @Expose
    val date: String? = ""
) : Serializable
