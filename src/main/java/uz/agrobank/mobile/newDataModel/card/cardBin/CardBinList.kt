package uz.agrobank.mobile.newDataModel.card.cardBin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of the card-bin list: every known card number prefix.
 */
data class CardBinList(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: Data? = Data(),
) {
    data class Data(
        @SerializedName("cardBins") @Expose val cardBins: List<CardBin>? = emptyList(),
    )
}
