/*
 * Carries the allowed minimum and maximum credit amount and their error texts; the defaults keep
 * each field non-null when its JSON key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.creditMaxMinAmount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("minAmount")
    var minAmount: Double? = 0.0,
    @Expose
    @SerializedName("maxAmount")
    var maxAmount: Double? = 0.0,
    @Expose
    @SerializedName("amountError")
    var amountError: AmountError? = AmountError()
)
