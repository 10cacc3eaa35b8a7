/*
 * Outer object that Gson parses into, pairing an Action with the Data payload; a missing key
 * leaves a default instance.
 */
package uz.agrobank.mobile.newDataModel.getCash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class GetCashDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
