/*
 * Fetches one page of card transaction history from the remote card service, saves the month
 * summary and the transactions locally, and returns the page mapped for the caller.
 * getTransactions is the only method here that writes. It builds the request from its arguments
 * plus the stored region, inserts into both local sources, then maps the same response again for
 * its return value. The flow methods read from the same local sources and from the card DAO.
 * refreshSession and saveTokens forward straight to historyTransactionLocalDS.
 */
package app.history4

import app.history2.HistoryMonthTransactionEntity
import app.history5.TransactionsPage
import app.mapper.ModelMapper as FromResponseModelToEntityMapper
import app.mapping.ResponseMapper as FromResponseModelToHistoryTransactionModelMapper
import app.data.card.UserCardDao
import app.prefs2.AppPreferences
import app.remote.RemoteDataSource
import kotlinx.coroutines.flow.distinctUntilChanged as observeChanges
import repository.ContactRepository as CommandTaskWrapper
import repository.DepositRepository as HistoryMonthTransactionLocalDs
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.map
import uz.agrobank.mobile.data.pagin.Pagination
import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest

/**
 * cardMapper and transactionMapper share one mapper type, and so do pagingMapper and
 * balanceMapper. Each is used in exactly one place, so swapping two of the same type still
 * compiles but silently changes which conversion runs.
 */
class HistoryRepository(
    private val api: RemoteDataSource,
    private val userCardLocalDao: UserCardDao,
    private val historyTransactionLocalDS: CommandTaskWrapper,
    private val historyMonthTransactionLocalDS: HistoryMonthTransactionLocalDs,
    private val cardMapper: FromResponseModelToEntityMapper,
    private val pagingMapper: FromResponseModelToHistoryTransactionModelMapper,
    private val transactionMapper: FromResponseModelToEntityMapper,
    private val balanceMapper: FromResponseModelToHistoryTransactionModelMapper,
    private val localStorage: AppPreferences,
) : app.repository.RemoteDataSource {

    /**
     * page and size are sent to the server as strings, and page is also echoed unchanged into the
     * returned Pagination.
     */
    override suspend fun getTransactions(page: Int, size: Int, cardId: String, from: String, to: String, usernames: List<String>): TransactionsPage {
        val request = HistoryTransactionsPagingRequest(
            region = localStorage.getRegion(),
            usernames = usernames,
            cardId = cardId,
            page = page.toString(),
            size = size.toString(),
            from = from,
            to = to
        )

        // Only result.data?.data is read below, so any outcome of callApi that leaves it null ends
        // in the empty page.
        val result = CoroutineUtils.callApi { api.cardService.getMonitoring("S9", request) }

        // With no response body the caller gets an empty item list with total pages -1, and
        // nothing is written to either local source.
        val responseData = result.data?.data
            ?: return TransactionsPage(
                items = emptyList(),
                pagination = Pagination(page, -1)
            )

        // Сохраняем в базу (Side Effects)
        responseData.run {
            // For from = "F", to = "T" and cardId = "42" the id becomes "F-T-42" and the date
            // field below becomes "F-T". Repeating a request for the same range and card therefore
            // produces the same id.
            val tableName = "$from-$to-$cardId"
            // Every absent category or balance part is stored as an empty string or 0.0 rather
            // than null. The summary row is still written when cats or formattedBalance is
            // missing.
            historyMonthTransactionLocalDS.insert(
                HistoryMonthTransactionEntity(
                    id = tableName,
                    formattedCreditBalance = formattedBalance?.credit ?: "",
                    formattedDebitBalance = formattedBalance?.debit ?: "",
                    atmName = cats?.atm?.name ?: "",
                    atmPercent = cats?.atm?.percent ?: 0.0,
                    atmColor = cats?.atm?.color ?: "",
                    atmIcon = cats?.atm?.icon ?: "",
                    atmDisplayName = cats?.atm?.displayName ?: "",
                    atmFormattedAmount = cats?.atm?.formattedAmount ?: "",
                    bonusName = cats?.bonus?.name ?: "",
                    bonusPercent = cats?.bonus?.percent ?: 0.0,
                    bonusColor = cats?.bonus?.color ?: "",
                    bonusIcon = cats?.bonus?.icon ?: "",
                    bonusDisplayName = cats?.bonus?.displayName ?: "",
                    bonusFormattedAmount = cats?.bonus?.formattedAmount ?: "",
                    cashbackName = cats?.cashback?.name ?: "",
                    cashbackPercent = cats?.cashback?.percent ?: 0.0,
                    cashbackColor = cats?.cashback?.color ?: "",
                    cashbackIcon = cats?.cashback?.icon ?: "",
                    cashbackDisplayName = cats?.cashback?.displayName ?: "",
                    cashbackFormattedAmount = cats?.cashback?.formattedAmount ?: "",
                    otherName = cats?.other?.name ?: "",
                    otherPercent = cats?.other?.percent ?: 0.0,
                    otherColor = cats?.other?.color ?: "",
                    otherIcon = cats?.other?.icon ?: "",
                    otherDisplayName = cats?.other?.displayName ?: "",
                    otherFormattedAmount = cats?.other?.formattedAmount ?: "",
                    p2pColor = cats?.p2p?.color ?: "",
                    p2pPercent = cats?.p2p?.percent ?: 0.0,
                    p2pName = cats?.p2p?.name ?: "",
                    p2pIcon = cats?.p2p?.icon ?: "",
                    p2pDisplayName = cats?.p2p?.displayName ?: "",
                    p2pFormattedAmount = cats?.p2p?.formattedAmount ?: "",
                    payName = cats?.pay?.name ?: "",
                    payPercent = cats?.pay?.percent ?: 0.0,
                    payColor = cats?.pay?.color ?: "",
                    payIcon = cats?.pay?.icon ?: "",
                    payDisplayName = cats?.pay?.displayName ?: "",
                    payFormattedAmount = cats?.pay?.formattedAmount ?: "",
                    reversalName = cats?.reversal?.name ?: "",
                    reversalPercent = cats?.reversal?.percent ?: 0.0,
                    reversalColor = cats?.reversal?.color ?: "",
                    reversalIcon = cats?.reversal?.icon ?: "",
                    reversalDisplayName = cats?.reversal?.displayName ?: "",
                    reversalFormattedAmount = cats?.reversal?.formattedAmount ?: "",
                    date = "$from-$to"
                )
            )
            // The transactions are converted twice: here into entities for storage, and again by
            // pagingMapper for the returned items. A null list becomes empty in both places.
            historyTransactionLocalDS.insert(transactionMapper.mapList(transactions.orEmpty()))
        }

        // Возвращаем маппинг
        return TransactionsPage(
            items = pagingMapper.copyToList(responseData.transactions.orEmpty()),
            pagination = Pagination(
                page,
                responseData.totalPages ?: -1
            )
        )
    }

    /**
     * Pure delegation; no state of this class is involved.
     */
    override suspend fun refreshSession() {
        historyTransactionLocalDS.refreshSession()
    }

    /**
     * The token list is passed on as given.
     */
    override suspend fun saveTokens(value: List<String>) {
        historyTransactionLocalDS.saveTokens(value)
    }

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so the mapping and
     * downstream collectors run only when the fetched list actually changes.
     */
    override fun getTransactionsFlow(tableName: String, cardUUID: List<String>) =
        historyTransactionLocalDS.fetchTransactions(tableName, cardUUID)
            .observeChanges()
            .map { cardMapper.mapFromEntityList<app.history5.HistoryListItem.TransactionRow>(it) }

    /**
     * Returned straight from the DAO with no mapping.
     */
    override fun getItems() = userCardLocalDao.getRecentUserCards()

    /**
     * Reads the summary row by its id; ids written by getTransactions have the form
     * from-to-cardId.
     */
    override fun getItemWithBalance(tableName: String) =
        historyMonthTransactionLocalDS.fetchEntry(tableName = tableName)
            .map { balanceMapper.mapFromEntity<app.history5.UiHistoryMonthTransaction>(it) }
}
