package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a card may be used for; an inactive card is left out of payment card lists.
 */
data class Options(
    @SerializedName("active") @Expose val active: Boolean? = false,
    @SerializedName("topUpAllowed") @Expose val topUpAllowed: Boolean? = false,
    @SerializedName("transferAllowed") @Expose val transferAllowed: Boolean? = false,
) : Serializable
