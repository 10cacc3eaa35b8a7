/*
 * Holds a payment-accept reply as Gson reads it: an action block and a data block, each preset to
 * an empty instance when its key is missing.
 */
package uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class AcceptPaymentResponse(
    @Expose
    @SerializedName(value = "action")
    val action: Action? = Action(),

    @Expose
    @SerializedName(value = "data")
    val data: Data? = Data()
) : Serializable
