/*
 * Credit payment reply that wraps this package's Data together with an Action; Data and CreditInfo
 * are also Serializable, so the data branch can be serialized with it.
 */
package uz.agrobank.mobile.newDataModel.credit.creditPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class CreditPaymentResponse(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
) : Serializable
