/*
 * Top-level category search response nesting Data with its Cat pairs beside an Action; an explicit
 * JSON null still overrides either default.
 */
package uz.agrobank.mobile.newDataModel.search.searchCategory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class SearchCategory(
    @Expose
    @SerializedName("data")
    val data: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
)
