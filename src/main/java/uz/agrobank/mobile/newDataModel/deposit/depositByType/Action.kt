/*
 * Holds the "step" value of a deposit-by-type reply's action block.
 */
package uz.agrobank.mobile.newDataModel.deposit.depositByType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Action(
    @Expose
    @SerializedName("step")
    val step: String? = ""
)
