/*
 * Top-level spot payment response: an Action and the spotPayment Data wrapper, each created empty
 * when its key is missing.
 */
package uz.agrobank.mobile.newDataModel.spotPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class SpotPaymentMainModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
): Serializable
