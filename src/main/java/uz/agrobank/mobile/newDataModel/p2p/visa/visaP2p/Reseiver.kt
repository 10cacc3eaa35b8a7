/*
 * Describes one receiver card with amount, icon, id, name, full pan and masked_pan, the only
 * snake_case key. It is not Serializable.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Reseiver(
    @Expose
    @SerializedName("amount")
    val amount: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("masked_pan")
    val maskedPan: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("pan")
    val pan: String? = ""
)
