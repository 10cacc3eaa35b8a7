package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Which entries the card's action sheet shows.
 */
data class Actions(
    @SerializedName("takeCvv") @Expose val takeCvv: Boolean? = false,
    @SerializedName("editPin") @Expose val editPin: Boolean? = false,
    @SerializedName("visaAlias") @Expose val visaAlias: Boolean? = false,
    @SerializedName("cardLimit") @Expose val cardLimit: Boolean? = false,
    @SerializedName("blockCard") @Expose val blockCard: Boolean? = false,
    @SerializedName("infoCard") @Expose val infoCard: Boolean? = false,
    @SerializedName("deleteCard") @Expose val deleteCard: Boolean? = false,
    @SerializedName("changeFonCard") @Expose val changeFonCard: Boolean? = false,
    @SerializedName("layout1") @Expose val layout1: Boolean? = false,
    @SerializedName("layout2") @Expose val layout2: Boolean? = false,
    @SerializedName("layout3") @Expose val layout3: Boolean? = false,
    @SerializedName("favorite") @Expose val favorite: Boolean? = false,
    @SerializedName("solbeFen") @Expose val solbeFen: Boolean? = false,
) : Serializable
