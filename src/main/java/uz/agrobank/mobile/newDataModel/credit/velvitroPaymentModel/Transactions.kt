/*
 * Groups payment records under a key string; the JSON key val is read into valX, a list of Val.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Transactions(
    @Expose
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("val")
    @Expose
    var valX: List<Val>? = listOf()
)
