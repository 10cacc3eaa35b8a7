/*
 * Holds one ticket category parsed by Gson; selectedPosition alone is a var, so it can change
 * after parsing while id and name stay fixed.
 */
package uz.agrobank.mobile.newDataModel.chat.chatTicket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category_id")
    @Expose
    val category_id: Int? = 0,
    @SerializedName("category_name")
    @Expose
    val category_name: String? = "",
    @SerializedName("selectedPosition")
    @Expose
    var selectedPosition: Boolean? = false
)
