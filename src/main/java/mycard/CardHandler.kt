package mycard

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import monitoring.MonitoringItem

/**
 * The statement pages of the card the screen shows, as the pager emits them.
 */
class CardHandler(pages: Flow<PagingData<MonitoringItem>>) : Flow<PagingData<MonitoringItem>> by pages
