/*
 * One pay type entry with a name, a title and an example string, all optional and defaulting to
 * empty.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayType(
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("example")
    val example: String? = ""
)
