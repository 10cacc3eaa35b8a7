package app.history5

/**
 * Rows of the transaction history list: a date header, or one transaction with its texts in the
 * three app languages ("D" as sign marks a debit).
 */
sealed class InsuranceUiModels {
    data class HeaderItem(val title: String) : InsuranceUiModels()

    data class TransactionRow(
        val title: String,
        val dateUz: String,
        val dateRu: String,
        val dateEn: String,
        val sign: String,
        val amount: String,
        val iconUrl: String,
        val subtitleUz: String,
        val subtitleRu: String,
        val subtitleEn: String,
        val colorHex: String,
    ) : InsuranceUiModels()
}
