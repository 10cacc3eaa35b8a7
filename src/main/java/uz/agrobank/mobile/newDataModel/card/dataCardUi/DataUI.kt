/*
 * Groups a card list, total balances and a uuid. Each is nullable, but each defaults to a non-null
 * value.
 */
package uz.agrobank.mobile.newDataModel.card.dataCardUi

data class DataUI (
    val cards: List<CardUI>? = emptyList(),
    val totalBalances: TotalBalancesUI? = TotalBalancesUI(),
    val uuid: String? = ""
)
