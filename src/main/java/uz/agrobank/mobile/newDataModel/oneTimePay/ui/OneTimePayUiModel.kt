/*
 * Top-level UI model for a one-time payment: an action with the DataUi block, each defaulting to
 * an empty instance when missing from the JSON.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class OneTimePayUiModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: DataUi? = DataUi()
) : Serializable
