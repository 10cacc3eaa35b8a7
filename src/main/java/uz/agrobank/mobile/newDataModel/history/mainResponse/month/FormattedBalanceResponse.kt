/*
 * Carries debit and credit totals as strings exactly as received, and no arithmetic is done on
 * them here.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse.month

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves "" in place, but a JSON null gives null.
 */
data class FormattedBalanceResponse (
    @Expose
    @SerializedName("debit")
    val debit: String? = "",
    @Expose
    @SerializedName("credit")
    val credit: String? = "",


    ): Serializable
