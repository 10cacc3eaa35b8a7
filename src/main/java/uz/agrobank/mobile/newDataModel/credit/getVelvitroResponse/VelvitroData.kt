/*
 * Holds the credit amounts block: raw Long amounts beside preformatted display strings, the
 * branch, form and card references, and three fields without annotations.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VelvitroData @JvmOverloads constructor(
    @Expose
    @SerializedName("approvedAmount")
    var approvedAmount: Long? = 0,
    @Expose
    @SerializedName("takenAmount")
    var takenAmount: Long? = 0,
    @Expose
    @SerializedName("canTakeAmount")
    var canTakeAmount: Long? = 0,

    @Expose
    @SerializedName("bpr_id")
    var bprId: String? = "",
    @Expose
    @SerializedName("branch")
    var branch: String? = "",
    @Expose
    @SerializedName("anketa")
    var anketa: String? = "",
    @Expose
    @SerializedName("approved")
    var approved: String? = "",
    @Expose
    @SerializedName("approvedFormatted")
    var approvedFormatted: String? = "0,00 UZS",
    @Expose
    @SerializedName("canTakeAmountFormatted")
    var canTakeAmountFormatted: String? = "0,00 UZS",
    @Expose
    @SerializedName("taken")
    var taken: String? = "",
    @Expose
    @SerializedName("possibleToGet")
    var possibleToGet: String? = "",
    @Expose
    @SerializedName("cardUuid")
    var cardUuid: String? = "",
    @Expose
    @SerializedName("message")
    var message: String = "",
    @Expose
    @SerializedName("title")
    var title: String = "",
    @Expose
    @SerializedName("loanAmountStep")
    var loanAmountStep: Long? = 0L,
    @Expose
    @SerializedName("loanAmountStepFormatted")
    var loanAmountStepFormatted: String? = "",

    var percent: String? = "",
    var expire: String? = "",
    var name: String? = ""
): Serializable
