/*
 * Reply for the credit info sheet that holds an Action and this package's Data; its read-only
 * fields default to empty instances.
 */
package uz.agrobank.mobile.newDataModel.credit.creditSheetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class CreditCreditInfoSheetModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
