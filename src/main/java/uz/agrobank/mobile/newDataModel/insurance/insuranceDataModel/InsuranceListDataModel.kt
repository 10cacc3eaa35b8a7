/*
 * Top-level Gson model for an insurance list reply, pairing an Action with the Data that holds the
 * Response entries.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class InsuranceListDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
