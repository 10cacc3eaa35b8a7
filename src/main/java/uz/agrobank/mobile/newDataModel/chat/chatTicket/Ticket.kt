/*
 * Gson model of one chat ticket, tied to a category by category_id; created_at and updated_at stay
 * raw strings, unparsed here.
 */
package uz.agrobank.mobile.newDataModel.chat.chatTicket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson and absent keys
 * keep these defaults.
 */
data class Ticket(
    @SerializedName("category_id")
    @Expose
    val category_id: Int? = 0,
    @SerializedName("chat_id")
    @Expose
    val chat_id: String? = "",
    @SerializedName("created_at")
    @Expose
    val created_at: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("message")
    @Expose
    val message: String? = "",
    @SerializedName("push")
    @Expose
    val push: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("updated_at")
    @Expose
    val updated_at: String? = "",
    @SerializedName("request_close")
    @Expose
    val requestClose: Boolean? = false
)
