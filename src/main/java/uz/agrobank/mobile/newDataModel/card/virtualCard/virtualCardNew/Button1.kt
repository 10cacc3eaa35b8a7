/*
 * A button given by its text, colour and an action string, all defaulting to empty; Features1
 * embeds one.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Button1(
    @SerializedName("action")
    @Expose
    val action: String = "",
    @SerializedName("color")
    @Expose
    val color: String = "",
    @SerializedName("text")
    @Expose
    val text: String = ""
)
