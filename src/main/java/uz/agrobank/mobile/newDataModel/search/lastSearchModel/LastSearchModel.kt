/*
 * Gson-mapped past search entry pairing a numeric id with its name; neither field has a default.
 */
package uz.agrobank.mobile.newDataModel.search.lastSearchModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LastSearchModel(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String
)
