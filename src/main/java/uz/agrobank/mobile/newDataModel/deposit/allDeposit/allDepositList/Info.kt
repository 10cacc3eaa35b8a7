/*
 * Groups Children entries that share one storageUrl, and each field defaults to empty when
 * missing.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("children")
    @Expose
    val children: List<Children>? = emptyList(),
    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String? = ""
)
