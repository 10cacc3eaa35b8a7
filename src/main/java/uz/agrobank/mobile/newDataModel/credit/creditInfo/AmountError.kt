/*
 * Carries minAmountError and maxAmountError texts, sent alongside the minAmount and maxAmount
 * limits in Data.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AmountError(
    @Expose
    @SerializedName("minAmountError")
    val minAmountError: String? = "",
    @Expose
    @SerializedName("maxAmountError")
    val maxAmountError: String? = ""
)
