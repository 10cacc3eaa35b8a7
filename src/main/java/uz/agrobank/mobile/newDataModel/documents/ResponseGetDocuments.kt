/*
 * Top-level reply for documents, pairing the Data payload with an Action object.
 */
package uz.agrobank.mobile.newDataModel.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Unlike Data, this is not Serializable, and missing keys get fresh Data and Action instances.
 */
data class ResponseGetDocuments(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
)
