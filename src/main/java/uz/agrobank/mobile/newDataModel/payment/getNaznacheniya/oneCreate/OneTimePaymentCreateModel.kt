/*
 * Pairs an Action with payment Data under the JSON keys action and data, and both default to new
 * instances so neither part is null.
 */
package uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class OneTimePaymentCreateModel(
    @Expose @SerializedName("action") val action: Action? = Action(),
    @Expose @SerializedName("data") val data: Data? = Data()
) : Serializable
