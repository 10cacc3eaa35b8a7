/*
 * A single title with its color, held in the info list of a Children entry.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InnerInfo(
    @SerializedName("color")
    @Expose
    val color: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
)
