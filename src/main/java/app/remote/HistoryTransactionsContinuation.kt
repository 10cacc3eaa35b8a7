package app.remote

import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest

class HistoryTransactionsContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val request: HistoryTransactionsPagingRequest
) {

    suspend operator fun invoke() = repository.cardService.getMonitoring(token, request)

}
