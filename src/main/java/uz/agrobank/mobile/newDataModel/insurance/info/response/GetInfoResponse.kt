/*
 * Wraps the info response, holding its Data and the server's action, both declared non-null.
 */
package uz.agrobank.mobile.newDataModel.insurance.info.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class GetInfoResponse(
    @SerializedName("data")
    @Expose
    val data: Data,
    @SerializedName("action")
    @Expose
    val action: Action

): Serializable
{
    // Gson uses this no-arg constructor, so a response missing either key still holds default Data
    // and Action objects.
    constructor() : this(Data(), Action())
}
