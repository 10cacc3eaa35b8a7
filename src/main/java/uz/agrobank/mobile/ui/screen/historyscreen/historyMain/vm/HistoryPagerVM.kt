/*
 * Drives the paged transaction history screen. loadHistory picks the filter code, builds thirteen
 * month keys and starts a paged request whose pages go to PageCollector.
 * loadNextHistoryTransactionPage then fetches twenty-item pages from TransactionApi, walking back
 * month by month from the current one. Both methods share typeSuffix, so loadHistory must run
 * before paging. A month is kept as one count, year * 12 + zero-based month, so stepping to the
 * previous month is a plain decrement. Fetch failures land in errorState, and the card list is
 * read separately through getAllCards.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm

import android.content.Context
import androidx.appcompat.app.x_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collector.PageCollector
import datasource.DataSourceRef
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import pager.PagerState
import util.Result2
import app.repository.RemoteDataSource
import transactions.TransactionApi
import uz.agrobank.mobile.data.pagin.NoMoreTransactionsException
import uz.agrobank.mobile.data.pagin.Pagination
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class HistoryPagerVM(
    private val historyRepositoryPort: RemoteDataSource,
    private val transactionSource: TransactionApi,
    private val cardsApi: x_2,
    private val dataSourceRef: DataSourceRef,
    private val context: Context,
    private val IO: CoroutineDispatcher
) : ViewModel() {
    /**
     * Set once paging has stepped back twelve months from the current one; it stops the automatic
     * move to earlier months.
     */
    private var reachedMonthLimit = false
    /**
     * True from the start of a page request until its coroutine finishes normally.
     */
    private var loadingNext = false
    /**
     * Last page number the server reported for monthIndex; reset to 0 when paging moves to an
     * earlier month.
     */
    private var pageNumber = 0
    private var job: Job? = null

    /**
     * Computed once, so the current month stays fixed for the life of this view model; for March
     * of year Y it is 12 * Y + 2.
     */
    private val monthIndexLazy = lazy {
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        year * 12 + month
    }
    /**
     * Relies on monthIndexLazy being declared above, since property initializers run in order;
     * paging decrements this copy while the lazy value stays put.
     */
    private var monthIndex = getCurrentMonthIndex()
    /**
     * Set by loadHistory and sent with every page request.
     */
    private var typeSuffix: String = ""

    val errorState = MutableStateFlow(PagerState())
    val monthNames = arrayListOf<String>()
    private val selectedMonthState = MutableStateFlow<String?>(null)
    val selectedMonthFlow = selectedMonthState.asStateFlow()
    @JvmField val cardsState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The month summary of tableName as the local store updates it, into cardsState (UiHistoryMonthTransactionCollector). */
    @Suppress("UNCHECKED_CAST")
    fun getUiHistoryMonthTransaction(tableName: String) = historyRepositoryPort.getItemWithBalance(tableName)
        .onEach(history.coroutine.UiHistoryMonthTransactionCollector(this, null) as suspend (app.history5.UiHistoryMonthTransaction) -> Unit)
        .launchIn(viewModelScope)
    private val cardsStateFlowSource: MutableStateFlow<List<Card>> = MutableStateFlow(listOf())
    val cardsFlow = cardsStateFlowSource.asStateFlow()


    /**
     * Replaces the cached card list with the repository's items and returns that list as read back
     * from the flow.
     */
    suspend fun getAllCards(): List<Card> {
        cardsStateFlowSource.value = historyRepositoryPort.getItems()
        return cardsFlow.value
    }


    private fun getCurrentMonthIndex(): Int {
        return monthIndexLazy.value
    }


    fun loadHistory(historyTypeEnum: HistoryType, cardUUID: List<String>) {
        // All gives no code, Debit gives "D", and any other type gives "C".
        typeSuffix = when (historyTypeEnum) {
            HistoryType.All -> ""
            HistoryType.Debit -> "D"
            else -> "C"
        }
        // Builds keys for the current month and the twelve before it, with no zero padding. With
        // index 12 * Y + 2, step 0 gives month 3 of year Y; step 3 gives (12 * Y - 1) % 12 + 1 =
        // 12 and year Y - 1, so the key is "12", then Y - 1, then the suffix.
        for (index in 0 until 13) {
            val month = ((getCurrentMonthIndex() - index) % 12) + 1
            val year = (getCurrentMonthIndex() - index) / 12
            monthNames.add("$month$year${typeSuffix}")
        }
        // The newest month is selected first.
        selectedMonthState.value = monthNames[0]
        val pagin =
            (cardsApi.b as RemoteDataSource).createRequest(typeSuffix, cardUUID)
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        pagin.onEach(PageCollector(this)::invoke).launchIn(viewModelScope)


    }


    fun loadNextHistoryTransactionPage(cardUUID: List<String>) {
        loadingNext = true
        // Handles failures of the fetch below; the state update is posted as a new coroutine in
        // viewModelScope, and copy keeps the other PagerState fields.
        val handler = CoroutineExceptionHandler { _, exception ->
            android.util.Log.e("HistoryPagerVM", "Failed to fetch Transactions", exception)
            exception.printStackTrace()
            viewModelScope.launch {
                val isLimited = exception is NoMoreTransactionsException
                errorState.value = errorState.value.copy(error = Result2(exception))
            }
        }


        viewModelScope.launch(handler) {
            val transactionRequest: Pagination = withContext(IO) {
                // The pre-increment asks for the page after the last one loaded; month and year
                // come from monthIndex the same way as the month keys.
                transactionSource.fetchPage(
                    number = ++pageNumber,
                    size = 20,
                    type = typeSuffix,
                    month = ((monthIndex % 12) + 1).toString(),
                    year = (monthIndex / 12).toString(),
                    cardUUID
                )
            }
            // The server's page number replaces the local count.
            pageNumber = transactionRequest.currentPage
            // Last page of this month reached: step back to the previous month
            if (transactionRequest.totalPages <= transactionRequest.currentPage) {
                if (transactionRequest.currentPage >= transactionRequest.totalPages) {
                    pageNumber = 0
                    monthIndex--
                    reachedMonthLimit = getCurrentMonthIndex() >= monthIndex + 12
                    // Keep loading earlier months until twelve months back are covered
                    if (!reachedMonthLimit) {
                        // Launches a separate coroutine for the earlier month, starting again at
                        // page 1.
                        loadNextHistoryTransactionPage(cardUUID)
                    }
                }
            }
            loadingNext = false
        }


    }

}
