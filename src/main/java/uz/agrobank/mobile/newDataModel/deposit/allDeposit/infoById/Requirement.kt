/*
 * A Serializable title and description with a color string; absent keys keep empty strings, and
 * JSON nulls become null.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Requirement(
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("color")
    @Expose
    val color: String? = ""
) : Serializable
