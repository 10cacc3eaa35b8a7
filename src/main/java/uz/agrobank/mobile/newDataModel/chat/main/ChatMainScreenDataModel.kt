/*
 * Gson root for the chat main screen, pairing an Action with a Data wrapper; both default to fresh
 * instances if absent.
 */
package uz.agrobank.mobile.newDataModel.chat.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class ChatMainScreenDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
