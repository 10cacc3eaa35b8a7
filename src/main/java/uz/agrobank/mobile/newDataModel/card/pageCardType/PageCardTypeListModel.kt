/*
 * Top-level card type page response pairing an Action with the pageCardType Data; both default to
 * new empty instances.
 */
package uz.agrobank.mobile.newDataModel.card.pageCardType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class PageCardTypeListModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
