/*
 * Gson model of a status check, carrying a message and an is_active flag that defaults to false
 * when absent.
 */
package uz.agrobank.mobile.newDataModel.chat.chatTicket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Check(
    @SerializedName("message")
    @Expose
    val message: String? = "",
    @SerializedName("is_active")
    @Expose
    val isActive: Boolean? = false
)
