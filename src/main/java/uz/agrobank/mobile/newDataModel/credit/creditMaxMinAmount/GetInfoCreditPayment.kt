/*
 * Top-level reply for the min/max amount request, pairing its Data with an Action; both default to
 * empty instances when their keys are missing.
 */
package uz.agrobank.mobile.newDataModel.credit.creditMaxMinAmount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class GetInfoCreditPayment(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
)
