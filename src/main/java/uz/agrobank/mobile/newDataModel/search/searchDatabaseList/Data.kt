/*
 * Payload of a search list response: the SearchWord items and their count, which default to an
 * empty list and 0 when the keys are missing.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("list")
    val list: List<SearchWord>? = emptyList(),
    @Expose
    @SerializedName("count")
    val count: Int? = 0
)
