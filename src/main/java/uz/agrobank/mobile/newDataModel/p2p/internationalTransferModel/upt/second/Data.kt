/*
 * Wraps the second screen's Request rows, falling back to an empty list when the JSON omits the
 * request key.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("request")
    val request: List<Request?>? = listOf()
) : Serializable
