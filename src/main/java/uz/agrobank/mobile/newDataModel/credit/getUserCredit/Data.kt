/*
 * Wraps the "creditList" JSON array; a missing key leaves an empty list, while an explicit null
 * yields null.
 */
package uz.agrobank.mobile.newDataModel.credit.getUserCredit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data (
    @Expose @SerializedName("creditList") val creditList: List<Credit>?= listOf()
): Serializable
