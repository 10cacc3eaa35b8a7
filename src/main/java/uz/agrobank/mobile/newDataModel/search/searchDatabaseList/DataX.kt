/*
 * Holds only the numeric id from a SearchWord's "data" object, defaulting to 0.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataX(
    @Expose
    @SerializedName("id")
    val id: Int? = 0
)
