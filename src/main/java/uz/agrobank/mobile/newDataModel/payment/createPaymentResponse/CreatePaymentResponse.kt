/*
 * Gson model for a create-payment reply: an action block plus the payment result data, each
 * defaulting to an empty instance.
 */
package uz.agrobank.mobile.newDataModel.payment.createPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action
import java.io.Serializable

data class CreatePaymentResponse(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()

) : Serializable
