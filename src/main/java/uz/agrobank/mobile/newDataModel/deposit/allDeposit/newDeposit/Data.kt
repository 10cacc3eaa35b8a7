/*
 * Wraps the list of category entries, which is empty when the response omits info.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("info")
    @Expose
    val info: List<Info> = listOf()
)
