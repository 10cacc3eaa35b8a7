/*
 * Holds one deposit's details as Gson reads them, with every value, amounts included, kept as a
 * nullable string beside its preformatted display form.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is Serializable, so it can travel in an Intent or Bundle. Every parameter has a default, so
 * Gson uses the generated no-arg constructor: an absent key keeps an empty string, while an
 * explicit JSON null becomes null.
 */
data class Info(
    @SerializedName("code_currency")
    @Expose
    val code_currency: String? = "",
    @SerializedName("ed_sroc")
    @Expose
    val ed_sroc: String? = "",
    @SerializedName("is_open")
    @Expose
    val is_open: String? = "",
    @SerializedName("kod_b")
    @Expose
    val kodB: String? = "",
    @SerializedName("min_sum")
    @Expose
    val min_sum: String?  ="",
    @SerializedName("max_sum")
    @Expose
    val maxSum: String? = "",
    @SerializedName("min_summa_formatted")
    @Expose
    val min_summa_formatted: String? = "",
    @SerializedName("max_summa_formatted")
    @Expose
    val maxSummaFormatted: String? = "",
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("proc")
    @Expose
    val proc: String? = "",
    @SerializedName("proc_curr")
    @Expose
    val proc_curr: String? = "",
    @SerializedName("sroc")
    @Expose
    val sroc: String? = "",
    @SerializedName("color")
    @Expose
    val color: String? = "",
    @SerializedName("formatted_proc")
    @Expose
    val formatted_proc: String? = ""
) : Serializable
