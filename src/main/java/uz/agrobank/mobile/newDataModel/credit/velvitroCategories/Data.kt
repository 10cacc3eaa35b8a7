/*
 * Wraps the category list from the JSON "response" array, empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("response")
    @Expose
    val response: List<Response>? = emptyList()
)
