/*
 * One insurance entry from the list reply, read by Gson. Every field is a string, rate included,
 * and absent keys default to empty strings rather than null.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @Expose
    @SerializedName("id")
    val id: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("rate")
    val rate: String? = "",
    @Expose
    @SerializedName("bpr_id")
    val bprId: String? = "",
    @Expose
    @SerializedName("oferta")
    val oferta: String? = ""
)
