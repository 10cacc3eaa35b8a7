/*
 * Top-level response for the international service list, pairing an Action object with this
 * package's Data wrapper.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Absent keys fall back to newly built default Action and Data instances rather than null.
 */
data class InternationalTransferListModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data()
)
