/*
 * Runs one fetch of insurance categories and reports it to a flow collector in up to two
 * emissions: a default result first, then the outcome. The repository supplies both the remote
 * source and the category mapper. A null payload or category list maps to an empty list, and null
 * entries are dropped before mapping.
 */
package app.api

import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.FlowCollector
import app.remote.GetAllInsuranceCategoriesContinuation
import app.error2.Result2
import app.flow.CoroutineUtils
import uz.agrobank.mobile.newDataModel.insurance.category.ResponseInsuranceCategory

internal class GetAllCategoriesContinuation(private val repository: InsuranceRepository) {

    suspend fun run(collector: FlowCollector<Result2<*>>) {


        collector.emit(Result2.defaultResult<Any>())

        val response = CoroutineUtils.callApi(
            GetAllInsuranceCategoriesContinuation(repository.api)
        )
        // A null response throws IllegalArgumentException here, ending the run before any outcome
        // is emitted.
        requireNotNull(response)

        when (response.status) {

            ResultStatus.SUCCESS -> {
                collector.emit(
                    Result2(
                        status = ResultStatus.SUCCESS,
                        data = repository.categoryMapper.copyToList(((response.data as ResponseInsuranceCategory?)?.data?.categories?.filterNotNull())
                            ?: emptyList()),
                        code = response.code,
                        message = response.message
                    )
                )
            }

            // Errors are re-emitted as FAILED with an empty message; statuses other than SUCCESS
            // and ERROR emit nothing after the default result.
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
