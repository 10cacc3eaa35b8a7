/*
 * Top-level reply for the category list, pairing an Action block with a Data payload that holds
 * the Cat list.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class MyGovCategoryModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
