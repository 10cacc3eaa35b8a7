/*
 * Pairs one category header with its child items and the storageUrl string; missing keys fall back
 * to the defaults.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.newDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("catInfo")
    @Expose
    val catInfo: CatInfo = CatInfo(),
    @SerializedName("children")
    @Expose
    val children: List<Children> = listOf(),
    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String = ""
)
