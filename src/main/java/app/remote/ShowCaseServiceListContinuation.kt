/*
 * Needs only the data source; each invocation fetches the showcase service list from
 * showCaseService.
 */
package app.remote

class ShowCaseServiceListContinuation(val dataSource: RemoteDataSource) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.showCase.serivce.all.AllServiceListModel> {
    override suspend fun invoke() =
        dataSource.showCaseService.getServiceList()
}
