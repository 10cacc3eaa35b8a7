/*
 * Gson model for a features block; when the button key is absent, the default is an empty Button
 * rather than null.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Features(
    @Expose
    @SerializedName(value = "button")
    val button: Button? = Button(),
    @Expose
    @SerializedName(value = "description")
    val description: String? = "",
    @Expose
    @SerializedName(value = "title")
    val title: String? = ""
) : Serializable
