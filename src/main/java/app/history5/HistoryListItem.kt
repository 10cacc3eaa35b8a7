package app.history5

/**
 * A transaction of the card history as the repository hands it on: from the backend's
 * TransactionResponse (ResponseMapper kind 5) or from the cached HistoryTransactionEntity
 * (ModelMapper kind 10). Titles and statuses come in Russian, English and Uzbek.
 */
sealed class HistoryListItem {
    data class TransactionRow(
        val uniqueId: String,
        val card: String,
        val tranType: String,
        val tranCat: String,
        val tranTypeTitleRu: String,
        val tranTypeTitleEn: String,
        val tranTypeTitleUz: String,
        val tranTypeCode: String,
        val merchantId: String,
        val terminalId: String,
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
    ) : HistoryListItem()
}
