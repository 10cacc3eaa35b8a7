/*
 * Top-level Gson model for an insurance details reply, pairing an Action with the details Data of
 * field values and service data.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class ResponseInsuranceDetails(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
