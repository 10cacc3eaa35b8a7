package uz.agrobank.mobile.newDataModel.card.cardBin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What cards whose number starts with [prefix] support; stored in the table `cards_bin`.
 */
data class CardBin(
    @SerializedName("prefix") @Expose val prefix: String = "",
    @SerializedName("type") @Expose val type: String? = "",
    @SerializedName("cvv") @Expose val cvv: Boolean? = false,
    @SerializedName("pin") @Expose val pin: Boolean? = false,
    @SerializedName("torviNo") @Expose val torviNo: Boolean? = false,
    @SerializedName("credit") @Expose val credit: Boolean? = false,
    @SerializedName("paynet") @Expose val paynet: Boolean? = false,
    @SerializedName("p2p") @Expose val p2p: Boolean? = false,
    @SerializedName("upt") @Expose val upt: Boolean? = false,
    @SerializedName("visaPay") @Expose val visaPay: Boolean? = false,
)
