package app.api

import androidx.activity.p_2
import app.callbacks.ResultStatus
import kotlinx.coroutines.flow.FlowCollector
import app.remote.GetAllInsuranceCategoriesContinuation
import app.error2.Result2
import util.CoroutineUtils
import uz.agrobank.mobile.newDataModel.insurance.category.ResponseInsuranceCategory

/**
 * Emits a default result, then one success or failure result for the category request.
 */
internal class GetAllCategoriesContinuation(private val repository: InsuranceRepository) {

    suspend fun run(collector: FlowCollector<Result2<*>>) {


        // Emitted before the request so collectors receive an initial result ahead of the outcome.
        collector.emit(Result2.defaultResult<Any>())

        val response = CoroutineUtils.execute(
            GetAllInsuranceCategoriesContinuation(repository.api)
        )
        // Receives the collector and the raw response before the status is examined.
        p_2.S(collector, response)

        when (response.status) {

            ResultStatus.SUCCESS -> {
                // A null response body or missing category list maps to an empty list, not a
                // failure.
                collector.emit(
                    Result2(
                        status = ResultStatus.SUCCESS,
                        data = repository.categoryMapper.copyToList(((response.data as ResponseInsuranceCategory?)?.data?.categories)
                            ?: emptyList()),
                        code = response.code,
                        message = response.message
                    )
                )
            }

            // Failure carries the errors and code onward but always replaces the message with an
            // empty string.
            ResultStatus.FAILED -> {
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
