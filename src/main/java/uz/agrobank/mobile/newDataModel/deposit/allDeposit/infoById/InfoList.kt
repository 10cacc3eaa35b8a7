/*
 * A Serializable display entry read by Gson, holding background and icon strings, a title, a type
 * and an integer order.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InfoList(
    @SerializedName("background")
    @Expose
    val background: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",
     @SerializedName("type")
    @Expose
    val type: String? = ""
) : Serializable
