/*
 * Wraps a parsed list of Option entries; if the options key is missing, the list stays empty
 * rather than null.
 */
package uz.agrobank.mobile.newDataModel.payment.paySelectNalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NalogSelect(
    @SerializedName("options")
    @Expose
    val options: List<Option>? = listOf(),
)
