/*
 * Models one selectable entry with a balance, name and value, all kept as strings, plus a selected
 * flag.
 */
package uz.agrobank.mobile.newDataModel.payment.paySelectNalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only selected is a var, so an entry can be marked or unmarked in place after parsing while its
 * other fields stay fixed.
 */
data class Option(
    @SerializedName("balance")
    @Expose
    val balance: String? = "",

    @SerializedName("name")
    @Expose
    val name: String? = "",

    @SerializedName("value")
    @Expose
    val value: String? = "",

    @SerializedName("selected")
    @Expose
    var selected: Boolean? = false,
)
