/*
 * Carries the commission and the minimum amount exactly as the server sends them, as strings that
 * are not parsed here.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoText(
    @Expose
    @SerializedName("commission")
    val commission: String? = "",
    @Expose
    @SerializedName("minAmount")
    val minAmount: String? = ""
)
