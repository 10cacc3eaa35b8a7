/*
 * Card-info payload: one card's details plus amount bounds, card type and commission, each keeping
 * an empty or zero default when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only to missing keys, so a field sent as null, such as commission, is null
 * here.
 */
data class Data(
    @SerializedName("cardsList")
    @Expose
    val cardsList: CardsList? = CardsList(),

    @SerializedName("minAmount")
    @Expose
    val minAmount: Int? = 0,

    @SerializedName("maxAmount")
    @Expose
    val maxAmount: Int? = 0,

    @SerializedName("cardType")
    @Expose
    val cardType: String? = "",

    @SerializedName("commission")
    @Expose
    val commission: Double? = 0.0
)
