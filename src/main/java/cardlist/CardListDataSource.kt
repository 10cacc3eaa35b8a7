package cardlist

import app.repository.RemoteDataSource
import transactions.TransactionApi
import uz.agrobank.mobile.data.pagin.Pagination
import java.util.Calendar
import java.util.Locale

/**
 * The history pages of one month through the history repository (POST v2/cards/monitoring); the
 * pages it fetches are kept on the device, where the pager's list reads them.
 */
class CardListDataSource(private val repository: RemoteDataSource) : TransactionApi {

    override suspend fun fetchPage(number: Int, size: Int, type: String, month: String, year: String, cardUUID: List<String>): Pagination {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year.toInt(), month.toInt() - 1, 1)
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val from = String.format(Locale.US, "01.%02d.%s", month.toInt(), year)
        val to = String.format(Locale.US, "%02d.%02d.%s", lastDay, month.toInt(), year)
        // One card is asked by its uuid, several (or none) as "all" with the users' cards listed.
        val cardId = cardUUID.singleOrNull() ?: "all"
        // The server counts pages from 0, the pager from 1.
        val page = repository.getTransactions(number - 1, size, cardId, from, to, cardUUID)
        return Pagination(number, page.pagination.totalPages)
    }
}
