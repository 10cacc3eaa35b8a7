package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of the card list: the user's cards and their total balances.
 */
data class DataAllCardModel(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: Data? = Data(),
)

data class Data(
    @SerializedName("cards") @Expose val cards: List<Card>? = emptyList(),
    @SerializedName("totalBalances") @Expose val totalBalances: TotalBalances? = TotalBalances(),
    @SerializedName("uuid") @Expose val uuid: String? = "",
)

data class TotalBalances(
    @SerializedName("usd") @Expose val usd: Double? = 0.0,
    @SerializedName("usd_formatted") @Expose val usdFormatted: String? = "",
    @SerializedName("uzs") @Expose val uzs: Double? = 0.0,
    @SerializedName("uzs_formatted") @Expose val uzsFormatted: String? = "",
    // A third total the main screen's card widget shows (newMain/MainWidgetCollector); the
    // stand-in sends none.
    @Expose val extraUzsBalance: String? = null,
)
