package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Why a card can't be used now: the text shown over it, its colours and icon.
 */
data class UnavailableOption(
    @SerializedName("message") @Expose val message: String? = "",
    @SerializedName("textColor") @Expose val textColor: String? = "",
    @SerializedName("backgroundColor") @Expose val backgroundColor: String? = "",
    @SerializedName("iconPath") @Expose val iconPath: String? = "",
) : Serializable
