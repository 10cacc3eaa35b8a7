/*
 * Holds one credit entry parsed from JSON by Gson. Each amount comes twice: as a raw Long and as a
 * display string under a matching "Formatted" key. Every field is nullable with a default, so a
 * missing key keeps its default while an explicit JSON null still yields null.
 */
package uz.agrobank.mobile.newDataModel.credit.getUserCredit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so it can sit in the Serializable Data list. Note that percent, taken
 * and exp arrive as strings, not numbers.
 */
data class Credit (
    @Expose @SerializedName("anketa") val anketa: String?="",
    @Expose @SerializedName("approvedAmount") val approvedAmount: Long?=0,
    @Expose @SerializedName("approvedAmountFormatted") val approvedAmountFormatted: String?="",
    @Expose @SerializedName("bpr_id") val bprId: String?="",
    @Expose @SerializedName("branch") val branch: String?="",
    @Expose @SerializedName("canTakeAmount") val canTakeAmount: Long?=0,
    @Expose @SerializedName("canTakeAmountFormatted") val canTakeAmountFormatted: String?="",
    @Expose @SerializedName("cardUuid") val cardUuid: String?="",
    @Expose @SerializedName("exp") val exp: String?="",
    @Expose @SerializedName("loanAmountStep") val loanAmountStep: Long?=0,
    @Expose @SerializedName("loanAmountStepFormatted") val loanAmountStepFormatted: String?="",
    @Expose @SerializedName("name") val name: String?="",
    @Expose @SerializedName("onlineCredit") val onlineCredit: Boolean?=false,
    @Expose @SerializedName("percent") val percent: String?="",
    @Expose @SerializedName("taken") val taken: String?="",
    @Expose @SerializedName("takenAmount") val takenAmount: Long?=0
): Serializable
