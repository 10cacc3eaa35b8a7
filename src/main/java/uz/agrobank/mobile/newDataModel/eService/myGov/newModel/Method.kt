/*
 * One method with its title, order and list of Field inputs; Fields groups these, and both the
 * list and its elements may be null after parsing.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Method(
    @SerializedName("fields")
    @Expose
    val fields: List<Field?>? = listOf(),
    @SerializedName("method")
    @Expose
    val method: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = ""
) : Serializable
