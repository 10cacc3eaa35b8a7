/*
 * One item inside Benefits, with a title, icon, background, type and an order number that defaults
 * to 0 when missing. Gson fills it, and nothing in this class sorts items by order.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InnerImageModel(

    @Expose
    @SerializedName(value = "backgroud")
    val background: String? = "",

    @Expose
    @SerializedName(value = "icon")
    val icon: String? = "",

    @Expose
    @SerializedName(value = "order")
    val order: Int? = 0,

    @Expose
    @SerializedName(value = "title")
    val title: String? = "",

    @Expose
    @SerializedName(value = "type")
    val type: String? = ""

) : Serializable
