/*
 * Top-level payment response pairing the Data payload with an Action; both are nullable vars
 * defaulting to empty instances.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class VelvitroPayment(
    @SerializedName("data")
    @Expose
    var data: Data? = Data(),
    @SerializedName("action")
    @Expose
    var action: Action? = Action()
)
