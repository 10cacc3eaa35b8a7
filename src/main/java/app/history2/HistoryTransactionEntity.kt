package app.history2

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves field names intact for reflection-based mapping. Titles and statuses
 * come in Russian, English and Uzbek variants; dates come both as text and as dateLong.
 */
@Keep
data class HistoryTransactionEntity(
    val id: String,
    val card: String,
    val cardUUID: String,
    val tranType: String,
    val tranCat: String,
    val tranTypeTitleRu: String,
    val tranTypeTitleEn: String,
    val tranTypeTitleUz: String,
    val tranTypeCode: String,
    val merchant: String,
    val terminal: String,
    val merchantName: String,
    val currency: String,
    val date: String,
    val dateLong: Long,
    val formattedDate: String,
    val amount: Double,
    val formattedAmount: String,
    val place: String,
    val qrUrl: String,
    val receiver: String,
    val sender: String,
    val icon: String,
    val statusText: String,
    val statusRu: String,
    val statusEn: String,
    val statusUz: String,
    val statusColor: String,
)
