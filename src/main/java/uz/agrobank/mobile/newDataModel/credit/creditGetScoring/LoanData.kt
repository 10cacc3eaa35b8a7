/*
 * Loan terms from scoring: offer texts, card id, server message and amounts, defaulting to empty
 * or zero.
 */
package uz.agrobank.mobile.newDataModel.credit.creditGetScoring

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * summa and loanAmountStep are Long, while scoringSumma and maxSumma arrive as strings and need
 * parsing before numeric use; ofertaGuarantor binds to the JSON key ofertaGuaranter.
 */
data class LoanData(
    @Expose
    @SerializedName("ofertaGuaranter")
    val ofertaGuarantor: String? = "",
    @Expose
    @SerializedName("publicOferta")
    val publicOferta: String? = "",
    @Expose
    @SerializedName("cardUuid")
    val cardUuid: String? = "",
    @Expose
    @SerializedName("message")
    val message: String? = "",
    @Expose
    @SerializedName("loanAmountStep")
    val loanAmountStep: Long? = 0,
    @Expose
    @SerializedName("summa")
    val summa: Long? = 0,
    @Expose
    @SerializedName("scoringSumma")
    val scoringSumma: String? = "",
    @Expose
    @SerializedName("maxSumma")
    val maxSumma: String? = "",
    @Expose
    @SerializedName("bpr_id")
    val bprId: String? = "",
    @Expose
    @SerializedName("branch")
    val branch: String? = ""

) : Serializable
