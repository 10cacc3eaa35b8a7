/*
 * Top-level Gson model that wraps an Action and a Data payload under the keys action and data.
 */
package uz.agrobank.mobile.newDataModel.card.fonCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Both fields default to empty instances, so a key missing from the JSON leaves a non-null value.
 */
data class NewFonCardModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
): Serializable
