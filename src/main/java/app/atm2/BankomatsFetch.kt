/*
 * Serves as a flow body: it emits a default result, calls atmsAndBranches with its region and
 * query, and on success maps each non-null list item to an ATM entity and inserts them before
 * re-emitting the response. Non-success results are passed on unchanged.
 */
package app.atm2

import app.callbacks.ResultStatus
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse

class BankomatsFetch(
    private val repository: BankomatRepository,
    private val region: String,
    private val query: String) : suspend (FlowCollector<Result2<*>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        // Initial result is sent before the request starts
        collector.emit(Result2.defaultResult<Any>())
        val responseArrivedResult = repository.api.atmsAndBranches(region, query)

        when (responseArrivedResult.status) {
            ResultStatus.SUCCESS -> {

                // A null payload or a null list falls back to an empty list.
                val dataResponseRaw = (responseArrivedResult.data as BankomatAtmResponse?)?.data?.list
                    ?: arrayListOf()

                val atms = dataResponseRaw.filterNotNull().mapTo(ArrayList()) { repository.atmConverter.toEntity(it) as atm.AtmEntity }
                repository.atmDao.insertAll(atms)
                collector.emit(responseArrivedResult)
            }
            else -> collector.emit(responseArrivedResult)
        }

    }
}
