/*
 * Requests information for one insurance service and reports it to a flow collector, emitting a
 * default result before the call. The constructor values are packed into a single request object,
 * which goes to the repository's remote source together with the access token. Unlike the list
 * fetches here, a successful payload is passed on without a mapper.
 */
package app.api

import app.callbacks.ResultStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.InsuranceInfoContinuation
import app.error2.Result2
import app.flow.CoroutineUtils
import uz.agrobank.mobile.newDataModel.insurance.info.RequestInsuranceInfo
import uz.agrobank.mobile.newDataModel.insurance.info.response.GetInfoResponse

internal class GetInsuranceInfoContinuation(
    private val sessionId: String,
    private val fields: JsonObject,
    private val fieldId: Int,
    private val locale: String,
    private val repository: InsuranceRepository,
    private val accessToken: String
) {
    suspend fun run(collector: FlowCollector<Result2<*>>) {


        collector.emit(Result2.defaultResult<Any>())

        // locale is sent as the request's method field and fieldId as its serviceId.
        val infoRequest =
            RequestInsuranceInfo(uuid = sessionId, params = fields, serviceId = fieldId, method = locale)

        val response = CoroutineUtils.callApi(
            InsuranceInfoContinuation(
                repository.api, accessToken, infoRequest
            )
        )

        when (response.status) {
            // If the success payload is null, nothing further is emitted, so collectors see only
            // the default result.
            ResultStatus.SUCCESS ->
                (response.data as GetInfoResponse?)?.let {
                    collector.emit(
                        Result2(
                            status = ResultStatus.SUCCESS,
                            data = it,
                            code = response.code,
                            message = response.message
                        )
                    )
                }

            ResultStatus.ERROR -> {
                collector.emit(
                    Result2(
                        status = ResultStatus.FAILED,
                        data = null,
                        dataError = response.dataError,
                        networkError = response.networkError,
                        code = response.code,
                        message = ""
                    )
                )
            }

            else -> {}
        }
    }
}
