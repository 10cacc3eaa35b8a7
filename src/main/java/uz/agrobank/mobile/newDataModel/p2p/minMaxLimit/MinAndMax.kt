/*
 * Amount bounds read from JSON; when a key is absent, min defaults to 5000 and max to 150000.
 */
package uz.agrobank.mobile.newDataModel.p2p.minMaxLimit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MinAndMax(
    @SerializedName("min")
    @Expose
    val min: Long? = 5000,

    @SerializedName("max")
    @Expose
    val max: Long? = 150000
)
