/*
 * Gson-parsed benefits block with a title, two background strings and a list of InnerImageModel
 * items; it is Serializable, like InnerImageModel, so a Response carrying it stays serializable.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Benefits(
    @Expose
    @SerializedName(value = "backgroud")
    val background: String? = "",
    @Expose
    @SerializedName(value = "childBackground")
    val childBackground: String? = "",
    @Expose
    @SerializedName(value = "list")
    val innerImages: List<InnerImageModel>? = listOf(),
    @Expose
    @SerializedName(value = "title")
    val title: String? = ""
) : Serializable
