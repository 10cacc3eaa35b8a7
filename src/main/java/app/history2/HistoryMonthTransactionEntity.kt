/*
 * Holds one month's transaction summary as an immutable value. It carries an id, formatted debit
 * and credit balances, a date, and seven categories: atm, bonus, cashback, other, p2p, pay and
 * reversal. Each category has the same six fields: name, percent, color, icon, display name and
 * formatted amount. Every field is non-null and has no default, so a caller must supply all of
 * them.
 */
package app.history2

import androidx.annotation.Keep

@Keep
data class HistoryMonthTransactionEntity(
    @JvmField val id: String,
    @JvmField val formattedDebitBalance: String,
    @JvmField val formattedCreditBalance: String,
    @JvmField val atmName: String,
    @JvmField val atmPercent: Double,
    @JvmField val atmColor: String,
    @JvmField val atmIcon: String,
    @JvmField val atmDisplayName: String,
    @JvmField val atmFormattedAmount: String,

    @JvmField val bonusName: String,
    @JvmField val bonusPercent: Double,
    @JvmField val bonusColor: String,
    @JvmField val bonusIcon: String ,
    @JvmField val bonusDisplayName: String,
    @JvmField val bonusFormattedAmount: String,

    @JvmField val cashbackName: String,
    @JvmField val cashbackPercent: Double,
    @JvmField val cashbackColor: String,
    @JvmField val cashbackIcon: String ,
    @JvmField val cashbackDisplayName: String,
    @JvmField val cashbackFormattedAmount: String,

    @JvmField val otherName: String,
    @JvmField val otherPercent: Double,
    @JvmField val otherColor: String,
    @JvmField val otherIcon: String ,
    @JvmField val otherDisplayName: String,
    @JvmField val otherFormattedAmount: String,

    @JvmField val p2pName: String,
    @JvmField val p2pPercent: Double,
    @JvmField val p2pColor: String,
    @JvmField val p2pIcon: String ,
    @JvmField val p2pDisplayName: String,
    @JvmField val p2pFormattedAmount: String,

    @JvmField val payName: String,
    @JvmField val payPercent: Double,
    @JvmField val payColor: String,
    @JvmField val payIcon: String ,
    @JvmField val payDisplayName: String,
    @JvmField val payFormattedAmount: String,

    @JvmField val reversalName: String,
    @JvmField val reversalPercent: Double,
    @JvmField val reversalColor: String,
    @JvmField val reversalIcon: String ,
    @JvmField val reversalDisplayName: String,
    @JvmField val reversalFormattedAmount: String,
    @JvmField val date: String
)
