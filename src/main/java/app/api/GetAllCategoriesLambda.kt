/*
 * Fetches the e-gov category list for a query and locale, emits loading, then one result with the
 * categories mapped; GetAllCategoriesLambda runs the same work as a flow body.
 */
package app.api

import app.flow.CoroutineUtils
import app.callbacks.ResultStatus
import app.error2.Result2
import app.remote.MyGovCategoryListContinuation
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.eService.myGov.MyGovCategoryModel

internal suspend fun getAllCategories(
    repository: MyGovRepository,
    query: String,
    locale: String,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading<Any>())
    val call = MyGovCategoryListContinuation(repository.api, query, locale)
    val apiResult = CoroutineUtils.callApi(call) as Result2<MyGovCategoryModel>
    // The raw status is reduced to a code: 0 takes the success branch, 1 emits a failure result,
    // and any other code emits nothing after loading.
    val status = ResultStatus.statusCode(apiResult.status)
    if (status != 0) {
        if (status == 1) {
            // The failure keeps the API's errors and code, but carries status 2, no data and an
            // empty message.
            collector.emit(
                Result2(
                    2,
                    null as Any?,
                    apiResult.dataError,
                    apiResult.networkError,
                    apiResult.code,
                    ""
                )
            )
        }
    } else {
        // A missing wrapper or category list maps as an empty list, so success always carries a
        // mapped list; the API sign fills the message slot.
        val categories = apiResult.data?.data?.cats
            ?: emptyList()
        val mapped = repository.categoryMapper.mapList<Any?>(categories)
        collector.emit(
            Result2(
                1,
                mapped as Any?,
                null,
                null,
                apiResult.code,
                apiResult.sign
            )
        )
    }
}

/** [getAllCategories] as the body of a flow: the e-gov categories, loading first. */
class GetAllCategoriesLambda(
    private val repository: MyGovRepository,
    private val query: String,
    private val locale: String
) : suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) = getAllCategories(repository, query, locale, collector)
}
