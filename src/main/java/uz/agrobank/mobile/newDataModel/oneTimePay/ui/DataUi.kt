/*
 * Describes a one-time payment service for display: the minimum amount as a number and as text,
 * the commission text, service field definitions and grouped field values. Both the UI model and
 * repeat Data reuse it.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field

/**
 * The property fields is filled from the JSON key serviceFields, so the Kotlin name and the JSON
 * name differ.
 */
data class DataUi(
    @SerializedName("minAmount")
    @Expose
    val minAmount: Long? = 0L,
    @SerializedName("serviceFields")
    @Expose
    val fields: List<Field>? = emptyList(),
    @SerializedName("fieldValues")
    @Expose
    val fieldValues: List<FieldValues>? = emptyList(),
    @SerializedName("minAmountText")
    @Expose
    val minAmountText: String? = "",
    @SerializedName("commission")
    @Expose
    val commission: String? = ""
) : Serializable
