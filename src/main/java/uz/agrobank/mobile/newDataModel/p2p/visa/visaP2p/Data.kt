/*
 * Holds commission texts, amount limits and receivers. The commissions are strings, while
 * minAmount and maxAmount are Long and default to 0.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaP2p

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/**
 * Kotlin's explicit import takes priority over the same package, so receiverList holds lastP2p
 * Reseiver, filled from key reseiverList. visa2visa reads key data.
 */
data class Data(
    @Expose
    @SerializedName("commissionDomestic")
    val commissionDomestic: String? = "",
    @Expose
    @SerializedName("commissionInternational")
    val commissionInternational: String? = "",
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Long? = 0,
    @Expose
    @SerializedName("minAmount")
    val minAmount: Long? = 0,
    @Expose
    @SerializedName("reseiverList")
    val receiverList: List<Reseiver>? = listOf(),
    @Expose
    @SerializedName("data")
    val visa2visa: List<String>? = listOf()
)
