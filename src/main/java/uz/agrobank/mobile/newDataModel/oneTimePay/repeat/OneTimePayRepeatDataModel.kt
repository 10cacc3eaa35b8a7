/*
 * Top-level model of a repeat one-time payment: an action paired with the Data block, each an
 * empty instance when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.repeat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class OneTimePayRepeatDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
) : Serializable
