/*
 * Binds the token and a HistoryTransactionsPagingRequest, so each invoke calls
 * cardService.getMonitoring with that same request object and returns the paging response wrapped
 * in BaseResponse inside a Response.
 */
package app.remote

import uz.agrobank.mobile.newDataModel.history.HistoryTransactionsPagingRequest

class HistoryTransactionsContinuation(
    private val repository: RemoteDataSource,
    private val token: String,
    private val request: HistoryTransactionsPagingRequest
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.data.base.BaseResponse<uz.agrobank.mobile.newDataModel.history.mainResponse.HistoryTransactionPagingResponse>> {

    override suspend fun invoke() = repository.cardService.getMonitoring(token, request)

}
