/*
 * Wraps a calculator response: an action object and the Data payload, each defaulting to a new
 * empty instance.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class VelvitroCalculatorDataModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
