/*
 * Holds the insurance entries that Gson reads from the JSON key response, and defaults to an empty
 * list when that key is absent.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("response")
    val response: List<Response>? = listOf()
)
