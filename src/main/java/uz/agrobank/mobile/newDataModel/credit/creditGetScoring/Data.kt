/*
 * Groups the scoring step's text and its loan data; both default to empty instances when their
 * JSON keys are absent.
 */
package uz.agrobank.mobile.newDataModel.credit.creditGetScoring

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("stepData")
    val stepData: StepData? = StepData(),
    @Expose
    @SerializedName("loanData")
    val loanData: LoanData? = LoanData()
) : Serializable
