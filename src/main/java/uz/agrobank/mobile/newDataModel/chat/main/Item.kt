/*
 * One styled entry inside a Hint; bgColor, color and image stay raw strings, unchecked here, and
 * Serializable lets a Hint holding items be serialized.
 */
package uz.agrobank.mobile.newDataModel.chat.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item(
    @SerializedName("bgColor")
    @Expose
    val bgColor: String? = "",
    @SerializedName("color")
    @Expose
    val color: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("image")
    @Expose
    val image: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
) : Serializable
