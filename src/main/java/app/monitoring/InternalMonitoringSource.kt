/*
 * Pages a card's internal monitoring entries from the remote source, using a zero-based page
 * number as the key. Each load builds a JSON body from the stored user uuid, the card uuid and the
 * page number. It calls the remote source, then maps the result status to a Paging result: a Page
 * on success, or an Error on failure or while loading.
 */
package app.monitoring

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.Resource.Status as ResultStatus
import app.model.payload.PayloadItem
import app.prefs2.AppPreferences
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.R

class InternalMonitoringSource(
    private val remoteDataSource: RemoteDataSource,
    private val localStorage: AppPreferences,
    private val context: Context,
    private val cardUuid: String
) : PagingSource<Int, PayloadItem>() {

    override fun getRefreshKey(state: PagingState<Int, PayloadItem>): Int {
        val anchorPosition = state.anchorPosition ?: return 0
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Reloads around the page nearest the anchor: if that page's prevKey is 2, the refresh key
        // is 3. If it has only a nextKey of 4, the key is 3. With no anchor or no page found,
        // paging restarts at 0.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1) ?: 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayloadItem> {
        val page = params.key ?: 0
        // The first page has no previous page, so backward paging stops at page 0.
        val prevKey = if (page == 0) null else page - 1
        val body = JsonObject()
        body.addProperty("uuid", localStorage.getUuid())
        body.addProperty("cardUuid", cardUuid)
        // The page number itself is sent as the offset, so page 3 sends offset 3.
        body.addProperty("offset", page)
        val result = remoteDataSource.getCardMonitoringInside("S9", body)
        return when (result.status) {
            ResultStatus.SUCCESS -> {
                UiUtils.log("InternalMonitoringResponse", "SUCCESS")
                val response = result.data
                // Keep only the date part, cut before the first space
                val items = response?.payload?.items?.map { item ->
                    item.copy(date = item.date?.substringBefore(" "))
                } ?: emptyList()
                // An empty or missing item list gives a null nextKey, which ends forward paging
                // after that page.
                val nextKey = if (result.status == ResultStatus.SUCCESS && !response?.payload?.items.isNullOrEmpty()) page + 1 else null
                LoadResult.Page(items, prevKey, nextKey)
            }
            ResultStatus.ERROR -> {
                UiUtils.log("InternalMonitoringResponse", "LOADING")
                // Only a code of 500 shows an error dialog. Any exception thrown while reading the
                // message or showing the dialog is caught and printed, so the page still returns
                // an Error.
                if (result.code == 500) {
                    try {
                        val error = result.error
                        UiUtils.log("body_error_", error.toString())
                        val title = context.getString(R.string.error_title)
                        UiUtils.showErrorDialog(context, title, error?.message!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                LoadResult.Error(Throwable("Error"))
            }
            // A LOADING status is also reported as an Error, so Paging can offer a retry.
            ResultStatus.LOADING -> LoadResult.Error(Throwable("Loading"))
        }
    }
}
