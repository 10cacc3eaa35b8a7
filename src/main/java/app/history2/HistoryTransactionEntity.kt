/*
 * Holds one card transaction as an immutable value, with type titles and status texts in parallel
 * Ru, En and Uz fields for a caller to pick from.
 */
package app.history2

import androidx.annotation.Keep

/**
 * The date appears three times (date, dateLong, formattedDate) and the amount twice; nothing here
 * keeps these in step, so the builder must fill them from one source.
 */
@Keep
data class HistoryTransactionEntity(
    @JvmField val id: String,
    @JvmField val card: String,
    @JvmField val cardUUID: String,
    @JvmField val tranType: String,
    @JvmField val tranCat: String,
    @JvmField val tranTypeTitleRu: String,
    @JvmField val tranTypeTitleEn: String,
    @JvmField val tranTypeTitleUz: String,
    @JvmField val tranTypeCode: String,
    @JvmField val merchant: String,
    @JvmField val terminal: String,
    @JvmField val merchantName: String,
    @JvmField val currency: String,
    @JvmField val date: String,
    @JvmField val dateLong: Long,
    @JvmField val formattedDate: String,
    @JvmField val amount: Double,
    @JvmField val formattedAmount: String,
    @JvmField val place: String,
    @JvmField val qrUrl: String,
    @JvmField val receiver: String,
    @JvmField val sender: String,
    @JvmField val icon: String,
    @JvmField val statusText: String,
    @JvmField val statusRu: String,
    @JvmField val statusEn: String,
    @JvmField val statusUz: String,
    @JvmField val statusColor: String,
)
