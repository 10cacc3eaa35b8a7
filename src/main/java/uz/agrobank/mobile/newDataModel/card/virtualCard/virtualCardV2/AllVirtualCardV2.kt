/*
 * Top level of the V2 card list reply: an Action step plus Data holding the ResultV2 entries.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllVirtualCardV2(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
)
