/*
 * Top-level response holding only the data wrapper, which defaults to an empty Data.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class P2pAllListDataModel(
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data()
)
