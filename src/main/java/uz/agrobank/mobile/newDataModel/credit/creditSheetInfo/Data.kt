/*
 * Wraps the list of sheet rows, which defaults to an empty list when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.creditSheetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("creditInfoList")
    val creditInfoList: List<CreditInfoList>? = listOf()
)
