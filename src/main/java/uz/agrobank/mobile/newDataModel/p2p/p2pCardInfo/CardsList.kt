/*
 * One card's details as Gson parses them inside the card-info Data; missing string keys stay empty
 * and a missing status stays 0.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data embeds this as a single object rather than a collection, so the JSON cardsList value is
 * read as one object.
 */
data class CardsList(
    @SerializedName("card")
    @Expose
    val card: String? = "",

    @SerializedName("currency")
    @Expose
    val currency: String? = "",

    @SerializedName("exp")
    @Expose
    val exp: String? = "",

    @SerializedName("name")
    @Expose
    val name: String? = "",

    @SerializedName("status")
    @Expose
    val status: Int? = 0,

    @SerializedName("type")
    @Expose
    val type: String? = ""
)
