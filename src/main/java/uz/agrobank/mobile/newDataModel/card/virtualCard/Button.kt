/*
 * Holds the action, color and text of a button as parsed by Gson; each value is an empty string
 * when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(
    @Expose
    @SerializedName(value = "action")
    val action: String? = "",
    @Expose
    @SerializedName(value = "color")
    val color: String? = "",
    @Expose
    @SerializedName(value = "text")
    val text: String? = ""
) : Serializable
