/*
 * Holds debit and credit totals as preformatted text read by Gson; a missing key leaves an empty
 * string.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FormattedTotalBalance(
    @Expose
    @SerializedName("debit")
    val debit: String? = "",
    @Expose
    @SerializedName("credit")
    val credit: String? = ""
)
