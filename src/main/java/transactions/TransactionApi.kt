package transactions

import uz.agrobank.mobile.data.pagin.Pagination

/** Fetches one page of the history of one month (HistoryPagerVM's pager). */
interface TransactionApi {
    /**
     * Page [number] (1 = first) of [size] lines of [month]/[year] for the cards [cardUUID];
     * [type] is "" for all lines, "D" for debits, "C" for credits. Answers where the page stands.
     */
    suspend fun fetchPage(number: Int, size: Int, type: String, month: String, year: String, cardUUID: List<String>): Pagination
}
