/*
 * Holds a single title and value pair, both strings defaulting to empty, listed inside
 * FieldValues.list.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Info(
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("value")
    @Expose
    val value: String? = ""
) : Serializable
