/*
 * Holds a button's label and color, as nested in an Additional entry; both fields default to empty
 * text.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(
    @SerializedName("color")
    @Expose
    val color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
) : Serializable
