/*
 * One receiver entry in the receiver list, which Gson fills by mapping JSON keys such as
 * masked_pan onto Kotlin property names.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing string key stays empty and a missing id stays 0, but
 * an explicit JSON null still gives null.
 */
data class Reseiver(
    @SerializedName("id")
    @Expose
    val id: Int = 0,

    @SerializedName("masked_pan")
    @Expose
    val maskedPan: String? = "",

    @SerializedName("name")
    @Expose
    val name: String? = "",

    @SerializedName("pan")
    @Expose
    val pan: String? = "",

    @SerializedName("icon")
    @Expose
    val icon: String? = ""
)
