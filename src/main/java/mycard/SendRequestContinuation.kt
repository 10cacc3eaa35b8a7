/*
 * Gives the pager a fresh statement source on each invocation. Each load fetches one zero-based
 * page of the card's transactions, sized by the pager's load size, and wraps each transaction as a
 * MonitoringItem.
 */
package mycard

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mycard.CardsRepository
import monitoring.MonitoringItem
import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest

/**
 * Builds the pager's source of a card's statement: page after page of the card's monitoring
 * (v2/cards/monitoring), until the bank says there are no more pages.
 */
class SendRequestContinuation(
    private val service: CardsRepository,
    private val context: Context,
    private val cardId: String
) : () -> PagingSource<Int, MonitoringItem> {

    override fun invoke(): PagingSource<Int, MonitoringItem> = object : PagingSource<Int, MonitoringItem>() {

        // Resumes one past the previous key of the page nearest the anchor, so prevKey 2 gives 3;
        // the result is null when nothing is anchored or that page has no previous key.
        override fun getRefreshKey(state: PagingState<Int, MonitoringItem>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MonitoringItem> {
            val page = params.key ?: 0
            return try {
                val request = HistoryTransactionsPagingRequest(
                    region = service.localStorage.region,
                    cardId = cardId,
                    page = page.toString(),
                    size = params.loadSize.toString()
                )
                val response = service.remote.cardService.getMonitoring("S7", request)
                val body = response.body()?.data
                // A failed status or a missing body becomes an error that carries the HTTP code.
                if (!response.isSuccessful || body == null) return LoadResult.Error(IllegalStateException(context.packageName + ": monitoring " + response.code()))
                val items = body.transactions.orEmpty().map { MonitoringItem(it) }
                val pages = body.totalPages ?: 0
                // Page 0 gets no previous key. With totalPages 5, page 4 gets no next key, and an
                // empty page also ends the list.
                LoadResult.Page(items, if (page == 0) null else page - 1, if (page + 1 < pages && items.isNotEmpty()) page + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
