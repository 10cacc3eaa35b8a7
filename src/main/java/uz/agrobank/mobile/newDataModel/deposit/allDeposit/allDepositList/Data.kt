/*
 * Holds the list of Info groups, which is empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("info")
    @Expose
    val info: List<Info>? = emptyList()
)
