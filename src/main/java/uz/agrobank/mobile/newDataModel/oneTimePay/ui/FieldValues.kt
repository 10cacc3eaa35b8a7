/*
 * Groups Info title/value pairs under a type string, forming one entry of DataUi.fieldValues.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FieldValues(
    @SerializedName("type")
    @Expose
    val type: String? = "",
    @SerializedName("list")
    @Expose
    val list: List<Info>? = emptyList()
) : Serializable
