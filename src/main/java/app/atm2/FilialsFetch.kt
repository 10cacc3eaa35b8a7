/*
 * Serves as a flow body on the same atmsAndBranches endpoint as the ATM fetch: it emits a default
 * result, then the response, and on success first maps each non-null list item to a branch entity
 * and passes them to replaceAll. Non-success results are emitted unchanged.
 */
package app.atm2

import app.callbacks.ResultStatus
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse

class FilialsFetch(
    private val repository: BankomatRepository,
    private val region: String,
    private val query: String
) : suspend (FlowCollector<Result2<*>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        // Initial result is sent before the request starts
        collector.emit(Result2.defaultResult<Any>())

        val responseArrivedResult = repository.api.atmsAndBranches(region, query)

        when (responseArrivedResult.status) {
            ResultStatus.SUCCESS -> {

                // If the payload or its list is null, replaceAll receives an empty list.
                val dataResponseRaw = (responseArrivedResult.data as BankomatAtmResponse?)?.data?.list
                    ?: arrayListOf()

                val filials = dataResponseRaw.filterNotNull().mapTo(ArrayList()) { repository.filialConverter.toEntity(it) as app.entity.FilialEntity }
                repository.filialDao.replaceAll(filials)

                collector.emit(responseArrivedResult)
            }
            else -> collector.emit(responseArrivedResult)
        }

    }
}
