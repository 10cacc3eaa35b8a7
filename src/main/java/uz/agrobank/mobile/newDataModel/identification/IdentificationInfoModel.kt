/*
 * Pairs the identification Data with an Action under the JSON keys data and action.
 */
package uz.agrobank.mobile.newDataModel.identification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Missing keys yield fresh empty instances, but explicit nulls stay null.
 */
data class IdentificationInfoModel(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
) : Serializable
