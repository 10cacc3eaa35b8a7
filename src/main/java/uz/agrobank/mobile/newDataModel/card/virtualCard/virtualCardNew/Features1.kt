/*
 * Describes a feature block: a title and a description, each with its own colour string, plus one
 * Button1.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The button defaults to an empty Button1 when built without arguments.
 */
data class Features1(
    @SerializedName("button")
    @Expose
    val button: Button1 = Button1(),
    @SerializedName("description")
    @Expose
    val description: String = "",
    @SerializedName("description_color")
    @Expose
    val description_color: String = "",
    @SerializedName("title")
    @Expose
    val title: String = "",
    @SerializedName("title_color")
    @Expose
    val title_color: String = ""
)
