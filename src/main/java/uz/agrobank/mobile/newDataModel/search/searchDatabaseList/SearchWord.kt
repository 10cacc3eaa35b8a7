/*
 * One search result with a DataX id, a localized Title, a type string and its own id; every
 * parameter has a default, so Gson keeps these values for missing keys.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchWord(
    @Expose
    @SerializedName("data")
    val data: DataX? = DataX(),
    @Expose
    @SerializedName("title")
    val title: Title? = Title(),
    @Expose
    @SerializedName("type")
    val type: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int = 0
)
