/*
 * Holds the two error texts for a credit amount below the minimum or above the maximum, which Gson
 * fills by their JSON names.
 */
package uz.agrobank.mobile.newDataModel.credit.creditMaxMinAmount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AmountError(
    @Expose
    @SerializedName("minAmountError")
    var minAmountError: String? = "",
    @Expose
    @SerializedName("maxAmountError")
    var maxAmountError: String? = ""
)
