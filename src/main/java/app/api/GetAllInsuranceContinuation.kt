/*
 * Fetches insurance services, either filtered by a category or all of them, and reports the
 * outcome to a flow collector after an initial default result. Only categoryId decides which
 * endpoint is called. The repository provides the remote source and the service mapper, and the
 * emitted results have the same shape as the category fetch in this package.
 */
package app.api

import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.FlowCollector
import app.remote.GetAllInsuranceByCategoryIdContinuation
import app.remote.getAllInsurance
import app.error2.Result2
import app.flow.CoroutineUtils
import uz.agrobank.mobile.newDataModel.insurance.InsuranceDataModel

internal class GetAllInsuranceContinuation(
    private val categoryId: String?,
    private val query: String?,
    private val repository: InsuranceRepository
) {
    suspend fun run(collector: FlowCollector<Result2<*>>) {


        collector.emit(Result2.defaultResult<Any>())

        // A null, empty or whitespace categoryId such as "  " selects the unfiltered call, and
        // query is then ignored; otherwise a null query is sent as an empty string.
        val response =
            if (categoryId.isNullOrBlank().not())
                CoroutineUtils.callApi(
                    GetAllInsuranceByCategoryIdContinuation(
                        repository.api,
                        query.orEmpty(),
                        categoryId
                    )
                ) else
                CoroutineUtils.callApi { repository.api.getAllInsurance() }

        when (response.status) {

            ResultStatus.SUCCESS -> {
                // Missing data or services become an empty list, and null entries are dropped
                // before mapping.
                collector.emit(
                    Result2(
                        status = ResultStatus.SUCCESS,
                        data = repository.insuranceMapper.copyToList(((response.data as InsuranceDataModel?)?.data?.services?.filterNotNull())
                            ?: emptyList()),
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
