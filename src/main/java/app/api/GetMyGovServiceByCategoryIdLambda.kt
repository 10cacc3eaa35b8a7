/*
 * Loads e-gov services, either the main list or one category's, emits loading, stores the fetched
 * entries locally, then emits them mapped for the UI. GetServicesByCategoryLambda runs it as a
 * flow body, casting its typed collector to the wildcard one the function expects.
 */
package app.api

import app.flow.CoroutineUtils
import app.callbacks.ResultStatus
import app.error2.Result2
import app.model.EgovEntity
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService
import app.remote.MainServiceListContinuation
import app.remote.MyGovServicesListCall
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel

internal suspend fun getMyGovServiceByCategoryId(
    categoryId: String?,
    repository: MyGovRepository,
    filter: String,
    token: String,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading<Any>())
    // A null or blank categoryId selects the main-list call, which uses neither filter nor token.
    val call =
        if (categoryId.isNullOrBlank()) {
            MainServiceListContinuation(repository.api)
        } else {
            MyGovServicesListCall(repository.api, filter, categoryId, token)
        }

    val apiResult = CoroutineUtils.callApi(call) as Result2<MyGovMainServiceLisModel>
    // As with categories: code 0 succeeds, code 1 emits a status-2 result with the API errors and
    // an empty message, and other codes emit nothing more.
    val status = ResultStatus.statusCode(apiResult.status)
    if (status != 0) {
        if (status == 1) {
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
        val remoteList = apiResult.data?.data?.serviceList
        // Only a present list is stored; each item becomes an EgovEntity tagged with flag 1, kept
        // in the list's order.
        if (remoteList != null) {
            val mapped = ArrayList<EgovEntity>(remoteList.size)
            val mainFlag = 1
            for (item in remoteList) {
                mapped.add(
                    EgovEntity(
                        item.id,
                        item.title,
                        item.icon,
                        item.bgImage,
                        item.fontColor,
                        item.isMain,
                        item.order,
                        item.description,
                        item.isOneId,
                        item.status,
                        item.statusMessage,
                        mainFlag
                    )
                )
            }
            // Storing comes before the success result is emitted, so the local copy is submitted
            // before collectors see the list.
            repository.selteVelLocalDS.submitNotifications(mapped)
        }

        // Emission does not depend on storing: a null list still emits success with an empty
        // mapped list and the sign as message.
        val safeList = remoteList ?: emptyList()
        val mapped = repository.serviceMapper.mapList<Any?>(safeList)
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

/**
 * [getMyGovServiceByCategoryId] as the body of a flow: the services of [categoryId] (the main
 * list when blank), loading first. [continuation] is not used.
 */
class GetServicesByCategoryLambda(
    private val categoryId: String?,
    private val repository: MyGovRepository,
    private val filter: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (FlowCollector<Result2<List<UiMyGovService>>>) -> Unit {
    /**
     * The unchecked cast lets the shared function emit into this collector; what it emits is not
     * checked against the declared element type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result2<List<UiMyGovService>>>) =
        getMyGovServiceByCategoryId(categoryId, repository, filter, token, collector as FlowCollector<Result2<*>>)
}
