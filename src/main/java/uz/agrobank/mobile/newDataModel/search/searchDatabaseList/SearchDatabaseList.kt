/*
 * Top-level search list response: Data carries the SearchWord items and count, with an Action
 * alongside; both stay nullable because the JSON may send null.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class SearchDatabaseList(
    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
)
