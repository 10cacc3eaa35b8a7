/*
 * One key/value string pair inside the create-step outResult list; `val` needs backticks because
 * val is a Kotlin keyword.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OutResult(
    @Expose
    @SerializedName("key")
    val key: String? = "",
    @Expose
    @SerializedName("val")
    val `val`: String? = ""
) : Serializable
