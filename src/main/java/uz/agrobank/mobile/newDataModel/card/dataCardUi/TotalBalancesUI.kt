/*
 * Holds usd and uzs totals as numbers together with their formatted strings. They default to zero
 * and empty.
 */
package uz.agrobank.mobile.newDataModel.card.dataCardUi

data class TotalBalancesUI (
    val usd: Double? = 0.0,
    val usd_formatted: String? = "",
    val uzs: Double? = 0.0,
    val uzs_formatted: String? = ""
)
