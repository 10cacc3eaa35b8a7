package app.history2

import androidx.annotation.Keep

/**
 * Kept so shrinking does not rename or drop its fields, which reflection-based mapping relies on.
 * Each of the seven categories (atm, bonus, cashback, other, p2p, pay, reversal) carries the same
 * six fields: name, percent, color, icon, display name and formatted amount. Balances and amounts
 * arrive as preformatted strings, so nothing here can be summed or compared numerically; only the
 * percent values are numbers.
 */
@Keep
data class HistoryMonthTransactionEntity(
    val id: String,
    val formattedDebitBalance: String,
    val formattedCreditBalance: String,
    val atmName: String,
    val atmPercent: Double,
    val atmColor: String,
    val atmIcon: String,
    val atmDisplayName: String,
    val atmFormattedAmount: String,

    val bonusName: String,
    val bonusPercent: Double,
    val bonusColor: String,
    val bonusIcon: String ,
    val bonusDisplayName: String,
    val bonusFormattedAmount: String,

    val cashbackName: String,
    val cashbackPercent: Double,
    val cashbackColor: String,
    val cashbackIcon: String ,
    val cashbackDisplayName: String,
    val cashbackFormattedAmount: String,

    val otherName: String,
    val otherPercent: Double,
    val otherColor: String,
    val otherIcon: String ,
    val otherDisplayName: String,
    val otherFormattedAmount: String,

    val p2pName: String,
    val p2pPercent: Double,
    val p2pColor: String,
    val p2pIcon: String ,
    val p2pDisplayName: String,
    val p2pFormattedAmount: String,

    val payName: String,
    val payPercent: Double,
    val payColor: String,
    val payIcon: String ,
    val payDisplayName: String,
    val payFormattedAmount: String,

    val reversalName: String,
    val reversalPercent: Double,
    val reversalColor: String,
    val reversalIcon: String ,
    val reversalDisplayName: String,
    val reversalFormattedAmount: String,
    val date: String
)
