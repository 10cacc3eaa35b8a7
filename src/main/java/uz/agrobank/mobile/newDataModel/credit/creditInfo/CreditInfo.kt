/*
 * Credit info response: amount limits, error texts and recent choices under data, plus the
 * server's action.
 */
package uz.agrobank.mobile.newDataModel.credit.creditInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class CreditInfo(
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
)
