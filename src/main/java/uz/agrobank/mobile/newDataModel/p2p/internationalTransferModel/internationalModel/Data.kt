/*
 * Wraps the service list found under the response's data key; both the list and each of its items
 * may be null.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("internationalServicesList")
    val internationalServicesList: List<InternationalServices?>? = listOf()
)
