/*
 * Pairs an Action with the Data payload; keys missing from the JSON leave both as
 * default-constructed objects.
 */
package uz.agrobank.mobile.newDataModel.conversion.onlineConversion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class UzsAndUsdConversionModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
)
