/*
 * Carries one deposit type's details as Gson reads them from a reply's "info" object, every field
 * kept as a string.
 */
package uz.agrobank.mobile.newDataModel.deposit.depositByType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives this class a no-argument constructor, so a
 * key missing from the JSON leaves an empty string, while an explicit JSON null gives null.
 */
data class Info(
    @Expose
    @SerializedName("code_currency")
    val codeCurrency: String? = "",
    @Expose
    @SerializedName("ed_sroc")
    val edSroc: String? = "",
    @Expose
    @SerializedName("is_open")
    val isOpen: String? = "",
    @Expose
    @SerializedName("kod_b")
    val kodB: String? = "",
    @Expose
    @SerializedName("min_sum")
    val minSum: String? = "",
    @Expose
    @SerializedName("min_summa_formatted")
    val minSummaFormatted: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("proc")
    val proc: String? = "",
    @Expose
    @SerializedName("proc_curr")
    val procCurr: String? = "",
    @Expose
    @SerializedName("sroc")
    val sroc: String? = ""
)
