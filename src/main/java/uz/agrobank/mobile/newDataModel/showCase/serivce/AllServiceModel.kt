/*
 * Gson model pairing an Action with the Data payload, read from the JSON keys action and data.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class AllServiceModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
