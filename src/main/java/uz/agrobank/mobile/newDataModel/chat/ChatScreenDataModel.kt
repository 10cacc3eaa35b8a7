/*
 * Holds a parsed chat response: message records from this package's Data plus a date string.
 */
package uz.agrobank.mobile.newDataModel.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatScreenDataModel(
    @SerializedName("data")
    @Expose
    val `data`: List<Data>? = emptyList(),
    @SerializedName("date")
    @Expose
    val date: String? = ""
)
