/*
 * Holds the loan terms shown for a product: expiry, image, offer URL, pay date, percent, the
 * amount limits both raw and formatted, a color and the loan amount step. Every amount except
 * loanAmountStep arrives as a string, so any arithmetic on min_sum or max_sum needs them parsed
 * first.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * loanAmountStep is the only non-nullable property here. As a non-null Long with default 0, it
 * reads as 0 when the key is absent.
 */
data class Info(
    @SerializedName("expire")
    @Expose
    val expire: String? = "",
    @SerializedName("image")
    @Expose
    val image: String? = "",
    @SerializedName("oferta_url")
    @Expose
    val ofertaUrl: String? = "",
    @SerializedName("pay_date")
    @Expose
    val payDate: String? = "",
    @SerializedName("percent")
    @Expose
    val percent: String? = "",
    @SerializedName("summa")
    @Expose
    val summa: String? = "",
    @SerializedName("max_sum")
    @Expose
    val max_sum: String? = "",
    @SerializedName("min_sum")
    @Expose
    val min_sum: String? = "",
    @SerializedName("loan_amount_step")
    @Expose
    val loanAmountStep: Long = 0,
    @SerializedName("loan_amount_step_formatted")
    @Expose
    val loanAmountStepFormatted: String? = "",
    @SerializedName("min_summa_formatted")
    @Expose
    val min_summa_formatted: String? = "",
    @SerializedName("max_summa_formatted")
    @Expose
    val max_summa_formatted: String? = "",
    @SerializedName("color")
    @Expose
    val color: String? = ""
): Serializable
