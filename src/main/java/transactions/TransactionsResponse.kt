package transactions

/** The backend's answer with the lines of a card's transaction history. */
class TransactionsResponse(val transactions: List<TransactionRow>) {

    /** One line: what the history's receipt dialog shows (app/callbacks/DispatchingCallback kind 27). */
    data class TransactionRow(
        val title: String?,
        val amount: String?,
        val time: String?,
        val operationType: String?,
        val primaryTypeName: String?,
        val secondaryTypeName: String?,
        val tertiaryTypeName: String?,
        val cardNumber: String?,
        val receiptPath: String?
    )
}
