/*
 * Totals in two currencies, each as a raw Int plus a display string; usd_formatted and
 * uzs_formatted map to camelCase properties.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TotalBalances(
    @SerializedName("usd") @Expose val usd: Int = 0,
    @SerializedName("usd_formatted") @Expose val usdFormatted: String = "",
    @SerializedName("uzs") @Expose val uzs: Int = 0,
    @SerializedName("uzs_formatted") @Expose val uzsFormatted: String = ""
)
